/*
 * Forwards each refreshed Firebase messaging token to AppsFlyer as its uninstall-tracking token,
 * keeping that token current as the device token changes.
 */
package uk.co.meldenia.app.engine.analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService

class AppsflyerFirebaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
