/*
 * Receiver that holds a fixed Protection owner and FingerprintWithToken. When a TokenData arrives,
 * it passes all three to Protection.deliverResult; the held pair is the same on every call.
 */
package com.welrorel.protection.android;

final class ResultConsumer implements com.welrorel.protection.functional.Receiver {
    private final Protection owner;
    private final com.welrorel.protection.model.FingerprintWithToken result;

    public ResultConsumer(Protection owner, com.welrorel.protection.model.FingerprintWithToken result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void receive(Object obj) {
        Protection.deliverResult(this.owner, this.result, (com.welrorel.protection.model.TokenData) obj);
    }
}
