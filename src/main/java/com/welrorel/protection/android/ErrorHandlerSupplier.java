/*
 * Holds a ProtectionContext and, each time getToken runs, returns what
 * ProtectionCalls.getErrorHandler gives for it, fitting that lookup into the ThrowingSupplier
 * shape.
 */
package com.welrorel.protection.android;

import app.tango.runtime.ProtectionContext;

import com.welrorel.protection.functional.ThrowingSupplier;

final class ErrorHandlerSupplier implements ThrowingSupplier {
    private final ProtectionContext source;

    public ErrorHandlerSupplier(ProtectionContext source) {
        this.source = source;
    }

    @Override
    public final Object getToken() {
        return ProtectionCalls.getErrorHandler(this.source);
    }
}
