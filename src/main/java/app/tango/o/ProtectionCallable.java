/*
 * Callable that ProtectionManager.start schedules on its scheduler thread; when it runs, it stops
 * sensor collection and returns the built SensorReport as the future's value.
 */
package app.tango.o;

import android.os.HandlerThread;

import java.util.concurrent.Callable;

final class ProtectionCallable implements Callable {
    private final ProtectionManager manager;
    private final HandlerThread thread;

    public ProtectionCallable(ProtectionManager manager, HandlerThread handlerThread) {
        this.manager = manager;
        this.thread = handlerThread;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Delegates to startAndBuild, which unregisters the listeners, interrupts the given
        // handler thread and assembles the report.
        return ProtectionManager.startAndBuild(this.manager, this.thread);
    }
}
