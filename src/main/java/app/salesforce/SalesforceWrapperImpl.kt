package app.salesforce

import android.content.Context
import app.crashreport.CrashReporter
import app.listeners.SdkReadyListener
import app.notifications.ServiceDispatcher

class SalesforceWrapperImpl(
    val applicationContext: Context,
    val crashlyticsController: CrashReporter
) : SalesforceWrapper {
    /**
     * Both are created once per wrapper instance and live as long as it does.
     */
    val readyListener = SdkReadyListener(7, this)
    val dispatcher = ServiceDispatcher(26)
}
