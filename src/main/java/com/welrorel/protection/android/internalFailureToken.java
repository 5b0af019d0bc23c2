/*
 * Stateless mapper, shared through one static instance, that casts its input to Account and
 * returns that account's values from getToken.BuildConfig.
 */
package com.welrorel.protection.android;

import android.accounts.Account;

final class internalFailureToken implements com.welrorel.protection.functional.valueOf {
    public static final internalFailureToken BuildConfig = new internalFailureToken();

    public internalFailureToken() {
    }

    @Override
    public final Object getToken(Object obj) {
        return getToken.BuildConfig((Account) obj);
    }
}
