/*
 * Runnable that holds a Dispatcher and a payload from construction and, when run, passes both to
 * the static Dispatcher.dispatch.
 */
package app.tango.o;

final class KeyDispatchTask implements Runnable {

    private final Dispatcher dispatcher;
    private final Object payload;

    public KeyDispatchTask(Dispatcher dispatcher, Object payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Dispatcher.dispatch(dispatcher, payload);
    }
}
