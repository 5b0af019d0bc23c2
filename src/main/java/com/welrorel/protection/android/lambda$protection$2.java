/*
 * Stateless mapper with one shared instance that casts its input to a byte array and returns
 * ByteEncoder's encoding of it.
 */
package com.welrorel.protection.android;

import app.tango.support.ByteEncoder;

final class lambda$protection$2 implements com.welrorel.protection.functional.valueOf {
    public static final lambda$protection$2 Protection = new lambda$protection$2();

    public lambda$protection$2() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ByteEncoder.encode((byte[]) obj);
    }
}
