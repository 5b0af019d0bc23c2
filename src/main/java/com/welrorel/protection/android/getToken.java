/*
 * Builds a String token from the device's accounts. protection() reads AccountManager accounts,
 * treating a null array as empty, and maps each one to its name and type through
 * internalFailureToken. It passes the results through the functional helpers, digests their
 * serialized bytes with DigestAlgorithms.DEFAULT and encodes the digest with ByteEncoder.
 * Instances come only from the static factory, and each method also advances the static counters
 * BuildConfig and ErrorHandler.
 */
package com.welrorel.protection.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;

import app.tango.support.ByteEncoder;
import app.tango.support.ByteSerializer;
import app.tango.support.DigestAlgorithms;
import app.tango.support.Digests;
import app.tango.support.Nulls;

import java.util.Arrays;
import java.util.List;

final class getToken implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private static int BuildConfig = 1;
    private static int ErrorHandler;
    private final AccountManager Protection;

    private getToken(AccountManager accountManager) {
        this.Protection = accountManager;
    }

    public static com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> protection(AccountManager accountManager) {
        getToken token = new getToken(accountManager);
        int state = BuildConfig;
        int masked = state & 0x17;
        // ~-(-(2m)) is -2m - 1, so sum = (state^23) + 2(state&23) = state + 23.
        int sum = ((state | 0x17) & ~masked) - ~-(-(masked << 1)) - 1;
        ErrorHandler = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return token;
    }

    private static Iterable ErrorHandler(Account account) {
        int state = ErrorHandler;
        int doubled = ((state | 0x24) << 1) - (state ^ 0x24);
        // doubled = state + 36 and ~d + 2d = d - 1, so sum = state + 35.
        int sum = ~doubled + (doubled << 1);
        BuildConfig = sum % 128;
        List list;
        if (sum % 2 == 0) {
            String[] values = new String[5];
            values[0] = Nulls.orDefault(account.name, "");
            values[0] = Nulls.orDefault(account.type, "");
            list = Arrays.asList(values);
        } else {
            // Name first, then type; a null field becomes an empty string.
            list = Arrays.asList(new String[]{Nulls.orDefault(account.name, ""),
                    Nulls.orDefault(account.type, "")});
        }
        return list;
    }

    @SuppressLint("MissingPermission")
    private String ErrorHandler() {
        int state = ErrorHandler;
        int flipped = state & ~0x71 | ~state & 0x71;
        int carry = -(-((state & 0x71) << 1));
        BuildConfig = ((flipped & carry) + (carry | flipped)) % 128;
        // A null from getAccounts() becomes an empty array, so the mapping step always receives an
        // array.
        Iterable values = com.welrorel.protection.functional.addErrorHandler.protection(com.welrorel.protection.functional.blockingGetToken.BuildConfig(internalFailureToken.BuildConfig,
                Nulls.orDefault(this.Protection.getAccounts(), new Account[0])));
        // The digest covers every account's name and type as serialized, so adding, removing,
        // renaming or reordering accounts changes the digested bytes.
        String token = ByteEncoder.encode(Digests.digest(DigestAlgorithms.DEFAULT,
                ByteSerializer.serialize(values)));
        int current = BuildConfig;
        ErrorHandler = (((current | 0x3d) << 1) - (current ^ 0x3d)) % 128;
        return token;
    }

    @SuppressLint("MissingPermission")
    @Override
    public final Object protection() {
        int state = ErrorHandler;
        int masked = state & 0x25;
        // masked + (state|37) = state + 37.
        int sum = masked + (state ^ 0x25 | masked);
        BuildConfig = sum % 128;
        if (sum % 2 == 0) {
            ErrorHandler();
            throw null;
        }
        return ErrorHandler();
    }

    public static Iterable BuildConfig(Account account) {
        return ErrorHandler(account);
    }

}
