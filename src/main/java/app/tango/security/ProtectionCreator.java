/*
 * Builds model Protection objects from a policy and a key byte array. Both are encoded, together
 * with the token source given at construction, into one token string. ErrorHandler is the untyped
 * entry point: it casts its arguments and delegates to createProtection. The counter and seed
 * fields are static, so all instances share them.
 */
package app.tango.security;

import com.welrorel.protection.functional.Protection;
import com.welrorel.protection.model.lambda$handleToken$5;

public final class ProtectionCreator implements Protection {
    private final TokenSource source;
    private static int counter;
    private static int seed = 1;

    public ProtectionCreator(TokenSource host) {
        source = host;
    }

    private com.welrorel.protection.model.Protection createProtection(lambda$handleToken$5 policy, byte[] key) {
        // The token is nested. The encoded key comes first, then an inner token holding the
        // policy's BuildConfig and ErrorHandler fields, each encoded separately, then the encoded
        // source added through appendSource. The built token's string form becomes the
        // Protection's content.
        com.welrorel.protection.model.Protection protection = new com.welrorel.protection.model.Protection(TokenBuilder.create().append(ByteEncoding.encode(key)).append(TokenBuilder.create().append(PrimaryEncoder.encode(policy.BuildConfig)).append(SecondaryEncoder.encode(policy.ErrorHandler)).build()).appendSource(TokenSourceEncoder.encode(source)).build().toString());
        int next = (seed & 55) + (seed | 55);
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 25 / 0;
        }
        return protection;
    }

    @Override
    public final Object ErrorHandler(Object policyObj, Object keyObj) {
        int next = seed + 5;
        counter = next % 128;
        int parity = next % 2;
        // The arguments must be a policy and a byte array, in that order, or the casts throw
        // ClassCastException.
        lambda$handleToken$5 policy = (lambda$handleToken$5) policyObj;
        byte[] key = (byte[]) keyObj;
        if (parity != 0) {
            createProtection(policy, key);
            throw null;
        }
        com.welrorel.protection.model.Protection protection = createProtection(policy, key);
        seed = (((counter & 105) + (counter | 105)) % 128);
        return protection;
    }
}
