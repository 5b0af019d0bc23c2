/*
 * Stateless mapper from a PackageInfo to DeviceInfoCollector.fromPackageInfo's result. It matches
 * BlockingTokenFunction except for the collector method it calls.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class PackageInfoFunction implements com.welrorel.protection.functional.Mapper {
    public static final PackageInfoFunction INSTANCE = new PackageInfoFunction();

    public PackageInfoFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return DeviceInfoCollector.fromPackageInfo((PackageInfo) obj);
    }
}
