/*
 * Supplier that holds a SettingsSource and a ContentResolver. On every protection() call it reads
 * a fresh value through DeviceInfoCollector.getToken(resolver, contentResolver) rather than
 * caching one.
 */
package com.welrorel.protection.android;

import android.content.ContentResolver;

import app.tango.util.SettingsSource;

final class TokenSupplier implements com.welrorel.protection.functional.Supplier {
    private final ContentResolver contentResolver;
    private final SettingsSource resolver;

    public TokenSupplier(SettingsSource resolver, ContentResolver contentResolver) {
        this.resolver = resolver;
        this.contentResolver = contentResolver;
    }

    @Override
    public final Object protection() {
        return DeviceInfoCollector.getToken(this.resolver, this.contentResolver);
    }
}
