/*
 * Same shape as StringConsumer, but each received String goes to StringHandlers.protection instead
 * of handleError.
 */
package com.welrorel.protection.android;

final class StringProtectionConsumer implements com.welrorel.protection.functional.Receiver {
    public static final StringProtectionConsumer INSTANCE = new StringProtectionConsumer();

    public StringProtectionConsumer() {
    }

    @Override
    public final void receive(Object obj) {
        app.tango.util.StringHandlers.protection((String) obj);
    }
}
