/*
 * Stateless mapper that turns a TokenData into Protection.fromTokenData's result; TokenEncoder
 * consumes the same TokenData type.
 */
package com.welrorel.protection.android;

final class ValuesProtectionFunction implements com.welrorel.protection.functional.Mapper {
    public static final ValuesProtectionFunction INSTANCE = new ValuesProtectionFunction();

    public ValuesProtectionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return Protection.fromTokenData((com.welrorel.protection.model.TokenData) obj);
    }
}
