/*
 * Runnable queued by blockingGetToken.BuildConfig(); when the executor runs it, the owner's
 * handleToken-backed supplier is called and its result stored in the given SettableResult.
 */
package com.welrorel.protection.android;

import app.tango.support.SettableResult;

final class isSubclassErrorHandlingOn implements Runnable {
    private final blockingGetToken BuildConfig;
    private final SettableResult protection;

    public isSubclassErrorHandlingOn(blockingGetToken owner, SettableResult future) {
        this.BuildConfig = owner;
        this.protection = future;
    }

    @Override
    public final void run() {
        blockingGetToken.protection(this.BuildConfig, this.protection);
    }
}
