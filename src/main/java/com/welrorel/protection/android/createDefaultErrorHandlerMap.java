/*
 * Zero-argument supplier that keeps a Context and, when called, runs the blockingGetToken check
 * reached through getToken(Context).
 */
package com.welrorel.protection.android;

import android.content.Context;

final class createDefaultErrorHandlerMap implements com.welrorel.protection.functional.lambda$protection$1 {
    private final Context ErrorHandler;

    public createDefaultErrorHandlerMap(Context context) {
        this.ErrorHandler = context;
    }

    @Override
    public final Object getToken() {
        return blockingGetToken.getToken(this.ErrorHandler);
    }
}
