package com.appsflyer.lvl;

import android.content.Context;

/**
 * A stand-in for AppsFlyer's licence-check library (an optional add-on of the AppsFlyer SDK that no
 * registry serves; the SDK calls it when it is there). The licence server can't be had here, so every
 * check fails.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server here"));
    }
}
