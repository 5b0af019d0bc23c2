/*
 * Zero-argument supplier holding a Context; each call runs the blockingGetToken check cached under
 * key 1974171600.
 */
package com.welrorel.protection.android;

import android.content.Context;

final class handleToken implements com.welrorel.protection.functional.lambda$protection$1 {
    private final Context BuildConfig;

    public handleToken(Context context) {
        this.BuildConfig = context;
    }

    @Override
    public final Object getToken() {
        return blockingGetToken.Protection(this.BuildConfig);
    }
}
