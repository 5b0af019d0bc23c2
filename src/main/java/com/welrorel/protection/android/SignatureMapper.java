/*
 * Casts its input to an Android Signature array and maps it through
 * ProtectionCalls.fromSignatures; the mapper has no state, so one shared INSTANCE serves every
 * caller.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

import com.welrorel.protection.functional.Mapper;

final class SignatureMapper implements Mapper {
    public static final SignatureMapper INSTANCE = new SignatureMapper();

    public SignatureMapper() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ProtectionCalls.fromSignatures((Signature[]) obj);
    }
}
