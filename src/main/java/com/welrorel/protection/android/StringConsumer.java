/*
 * Receiver shared through INSTANCE that casts each value to String and passes it to
 * StringHandlers.handleError.
 */
package com.welrorel.protection.android;

final class StringConsumer implements com.welrorel.protection.functional.Receiver {
    public static final StringConsumer INSTANCE = new StringConsumer();

    public StringConsumer() {
    }

    @Override
    public final void receive(Object obj) {
        app.tango.util.StringHandlers.handleError((String) obj);
    }
}
