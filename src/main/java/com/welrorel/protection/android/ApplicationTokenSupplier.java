/*
 * Supplies a token from DeviceInfoCollector.getToken for a fixed ApplicationInfo and mapper. The
 * call happens on each protection() request, not when the supplier is built.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

final class ApplicationTokenSupplier implements com.welrorel.protection.functional.Supplier {
    private final ApplicationInfo info;
    private final com.welrorel.protection.functional.Mapper mapper;

    public ApplicationTokenSupplier(ApplicationInfo applicationInfo, com.welrorel.protection.functional.Mapper mapper) {
        this.info = applicationInfo;
        this.mapper = mapper;
    }

    @Override
    public final Object protection() {
        return DeviceInfoCollector.getToken(this.info, this.mapper);
    }
}
