/*
 * Turns a ProtectionContext and another ValueSupplier into a ValueSupplier whose protection method
 * passes both to ProtectionCalls.getToken on each call.
 */
package com.welrorel.protection.android;

import app.tango.runtime.ProtectionContext;

import com.welrorel.protection.functional.ValueSupplier;

final class ContextValueSupplier implements ValueSupplier {
    private final ProtectionContext enabled;
    /**
     * The wrapped supplier is handed on as is and is not called by this class.
     */
    private final ValueSupplier delegate;

    public ContextValueSupplier(ProtectionContext enabled, ValueSupplier tokenSupplier) {
        this.enabled = enabled;
        this.delegate = tokenSupplier;
    }

    @Override
    public final Object protection() {
        return ProtectionCalls.getToken(this.enabled, this.delegate);
    }
}
