/*
 * Holds a ProtectionContext and an Android Context and passes both to ProtectionCalls.getToken
 * each time getToken runs, so the lookup waits until a caller asks.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.runtime.ProtectionContext;

import com.welrorel.protection.functional.ThrowingSupplier;

final class ContextTokenSupplier implements ThrowingSupplier {
    private final ProtectionContext first;
    private final Context context;

    public ContextTokenSupplier(ProtectionContext enabled, Context context) {
        this.first = enabled;
        this.context = context;
    }

    @Override
    public final Object getToken() {
        return ProtectionCalls.getToken(this.first, this.context);
    }
}
