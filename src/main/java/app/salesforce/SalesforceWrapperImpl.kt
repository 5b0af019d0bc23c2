package app.salesforce

import android.content.Context
import app.crashreport.CrashReporter
import app.listeners.SdkReadyListener
import app.notifications.ServiceDispatcher

class SalesforceWrapperImpl(
    private val applicationContext: Context,
    private val crashlyticsController: CrashReporter
) : SalesforceWrapper {
    /**
     * Both are created once per wrapper instance and live as long as it does.
     */
    private val readyListener = SdkReadyListener(7, this)
    private val dispatcher = ServiceDispatcher(26)
}
