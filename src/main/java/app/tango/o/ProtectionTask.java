/*
 * Runnable that captures a ProtectionService, an Executor and a Provider and hands all three to
 * ProtectionService.deliver when it runs, so the call can be queued on any executor.
 */
package app.tango.o;

import com.welrorel.protection.functional.Provider;

import java.util.concurrent.Executor;

final class ProtectionTask implements Runnable {
    private final ProtectionService service;
    private final Executor executor;
    private final Provider provider;

    public ProtectionTask(ProtectionService service, Executor executor, Provider provider) {
        this.service = service;
        this.executor = executor;
        this.provider = provider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProtectionService.deliver(this.service, this.executor, this.provider);
    }
}
