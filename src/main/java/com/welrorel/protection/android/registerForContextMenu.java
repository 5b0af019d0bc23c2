/*
 * Zero-argument supplier capturing a SystemServices and a Context; each getToken() call passes
 * both, services first, to setSubclassErrorHandlingOn.Protection and returns its result without
 * caching.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.support.SystemServices;

final class registerForContextMenu implements com.welrorel.protection.functional.lambda$protection$1 {
    private final SystemServices BuildConfig;
    private final Context protection;

    public registerForContextMenu(SystemServices services, Context context) {
        this.BuildConfig = services;
        this.protection = context;
    }

    @Override
    public final Object getToken() {
        return setSubclassErrorHandlingOn.Protection(this.BuildConfig, this.protection);
    }
}
