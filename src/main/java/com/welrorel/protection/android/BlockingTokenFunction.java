/*
 * Stateless mapper shared through INSTANCE. It casts its input to PackageInfo and returns
 * DeviceInfoCollector.blockingGetToken for it; any other input type throws ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class BlockingTokenFunction implements com.welrorel.protection.functional.Mapper {
    public static final BlockingTokenFunction INSTANCE = new BlockingTokenFunction();

    public BlockingTokenFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return DeviceInfoCollector.blockingGetToken((PackageInfo) obj);
    }
}
