/*
 * Converter that pairs a fixed DeviceInfoCollector with each incoming String and returns
 * DeviceInfoCollector.getToken for that pair.
 */
package com.welrorel.protection.android;

final class TokenFunction implements com.welrorel.protection.functional.Converter {
    private final DeviceInfoCollector resolver;

    public TokenFunction(DeviceInfoCollector resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object convert(Object obj) {
        return DeviceInfoCollector.getToken(this.resolver, (String) obj);
    }
}
