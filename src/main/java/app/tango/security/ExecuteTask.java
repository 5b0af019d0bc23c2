/*
 * A Runnable whose run only forwards to ProtectionRunner.execute, keeping no state of its own.
 */
package app.tango.security;

final class ExecuteTask implements Runnable {
    public static final ExecuteTask INSTANCE = new ExecuteTask();

    public ExecuteTask() {
    }

    @Override
    public final void run() {
        ProtectionRunner.execute();
    }
}
