/*
 * Stateless mapper with one shared instance; casts its input to PackageInfo and returns whatever
 * setSubclassErrorHandlingOn.BuildConfig produces for it.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class lambda$protection$0 implements com.welrorel.protection.functional.valueOf {
    public static final lambda$protection$0 ErrorHandler = new lambda$protection$0();

    public lambda$protection$0() {
    }

    @Override
    public final Object getToken(Object obj) {
        return setSubclassErrorHandlingOn.BuildConfig((PackageInfo) obj);
    }
}
