/*
 * Stateless zero-argument supplier with one shared instance; each call returns the result of
 * setOnKeyListener.protection().
 */
package com.welrorel.protection.android;

final class lambda$protection$4 implements com.welrorel.protection.functional.lambda$protection$1 {
    public static final lambda$protection$4 Protection = new lambda$protection$4();

    public lambda$protection$4() {
    }

    @Override
    public final Object getToken() {
        return setOnKeyListener.protection();
    }
}
