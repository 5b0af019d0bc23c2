/*
 * Pairs an AppProtection instance with another TokenSource and answers getToken by passing both to
 * a static call, holding no token of its own.
 */
package com.welrorel.protection.android;

import app.tango.o.AppProtection;

final class InternalFailureException implements com.welrorel.protection.functional.TokenSource{
    private final com.welrorel.protection.functional.TokenSource ErrorHandler;
    private final AppProtection protection;


    /**
     * Both arguments are stored as given, with no null check.
     */
    public InternalFailureException(AppProtection protection, com.welrorel.protection.functional.TokenSource tokenSource){
        this.protection = protection;
        this.ErrorHandler=tokenSource;
    }

    // Resolves the token through the protection instance and the wrapped source.
    @Override
    public final Object getToken() {
        // Each call delegates afresh, so nothing is cached between calls.
        return removeErrorHandler.BuildConfig(protection, ErrorHandler);
    }
}
