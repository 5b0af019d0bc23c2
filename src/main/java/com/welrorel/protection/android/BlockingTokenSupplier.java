/*
 * Wraps an Android Context so that BlockingTokens.obtain is called only when getToken runs, not
 * when the supplier is built.
 */
package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.ThrowingSupplier;

final class BlockingTokenSupplier implements ThrowingSupplier {
    private final Context context;

    public BlockingTokenSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object getToken() {
        return BlockingTokens.obtain(this.context);
    }
}
