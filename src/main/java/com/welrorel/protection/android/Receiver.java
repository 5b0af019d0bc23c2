/*
 * Binds a ProtectionContext to one argument object and, when getToken runs, passes the pair to
 * ProtectionCalls.process and returns its result, so processing waits until requested.
 */
package com.welrorel.protection.android;

import app.tango.runtime.ProtectionContext;

import com.welrorel.protection.functional.ThrowingSupplier;

final class Receiver implements ThrowingSupplier {
    private final ProtectionContext target;
    private final Object argument;

    public Receiver(ProtectionContext target, Object obj) {
        this.target = target;
        this.argument = obj;
    }

    @Override
    public final Object getToken() {
        return ProtectionCalls.process(this.target, this.argument);
    }
}
