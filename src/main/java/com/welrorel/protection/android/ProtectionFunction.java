/*
 * Stateless mapper, shared through INSTANCE, that turns a String into a value through
 * Protection.fromString.
 */
package com.welrorel.protection.android;

final class ProtectionFunction implements com.welrorel.protection.functional.Mapper {
    public static final ProtectionFunction INSTANCE = new ProtectionFunction();

    public ProtectionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return Protection.fromString((String) obj);
    }
}
