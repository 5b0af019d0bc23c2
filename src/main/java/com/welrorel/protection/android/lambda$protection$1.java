/*
 * Stateless mapper with one shared instance; casts its input to String and passes it to
 * setSubclassErrorHandlingOn.ErrorHandler.
 */
package com.welrorel.protection.android;

final class lambda$protection$1 implements com.welrorel.protection.functional.valueOf {
    public static final lambda$protection$1 ErrorHandler = new lambda$protection$1();

    public lambda$protection$1() {
    }

    @Override
    public final Object getToken(Object obj) {
        return setSubclassErrorHandlingOn.ErrorHandler((String) obj);
    }
}
