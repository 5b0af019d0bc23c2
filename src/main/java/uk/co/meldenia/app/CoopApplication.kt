/*
 * Application entry point that starts dependency injection, attribution tracking and Marketing
 * Cloud push, in that order, during onCreate. Koin starts first because the injected
 * SalesforceSubscriberManager is resolved from it on first access. The manager's state is set to
 * INITIALISING, and an InitCallback bound to the manager later gets the outcome. When the SDK is
 * configured, the outcome arrives through SalesforceInitStatusCallback. Otherwise the callback
 * gets FAILED at once and an exception is recorded.
 */
package uk.co.meldenia.app

import app.salesforce.InitCallback
import app.salesforce.ConnectionState
import app.salesforce.SalesforceInitStatusCallback
import app.salesforce.SalesforceSubscriberManager
import app.salesforce.SalesforceWrapperImpl
import app.setup.KoinDeclarationLambda
import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin

class CoopApplication : Application() {

    /**
     * This resolves only on first read, which needs a started Koin context, so `.value` is read
     * after startKoin. SYNCHRONIZED mode makes racing threads share one resolved instance.
     */
    private val engineLazy: Lazy<SalesforceSubscriberManager> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate() {
        super.onCreate()
        startKoin(KoinDeclarationLambda(14, this))
        val se = AppsFlyerLib.getInstance()
        se.setAppId("YOUR_APPSFLYER_APP_ID")
        // No conversion listener is passed, so this class does not receive attribution data.
        se.init(getString(R.string.appsflyer_key), null, applicationContext)
        se.start(this)
        val engine = engineLazy.value
        // The state is set before configuration, so observers see INITIALISING until a callback
        // reports the final state.
        engine.initialisationState.value = ConnectionState.INITIALISING
        val initCallback = InitCallback(engine, 0)
        // The cast throws if the manager holds another wrapper implementation. Its context,
        // listener, dispatcher and crash controller are all read below.
        val wrapper = engine.salesforceWrapper as SalesforceWrapperImpl
        // Marketing Cloud push is only configured when an access token is present
        if (!"YOUR_SFMC_ACCESS_TOKEN".isBlank()) {
            val context: Context = wrapper.applicationContext
            val application = context as Application
            SFMCSdk.configure(
                application,
                SFMCSdkModuleConfig.build {
                    pushModuleConfig = MarketingCloudConfig.builder().apply {
                        val resources = application.resources
                        setApplicationId(resources.getString(R.string.sfmc_app_id))
                        setAccessToken("YOUR_SFMC_ACCESS_TOKEN")
                        setSenderId(resources.getString(R.string.sfmc_sender_id))
                        setMarketingCloudServerUrl(resources.getString(R.string.sfmc_server_url))
                        setMid(resources.getString(R.string.sfmc_mid))
                        // Push registration is held back until a contact key is set.
                        setDelayRegistrationUntilContactKeyIsSet(true)
                        setNotificationCustomizationOptions(
                            NotificationCustomizationOptions.create(
                                2131755010,
                                wrapper.readyListener,
                                wrapper.dispatcher
                            )
                        )
                        setAnalyticsEnabled(true)
                    }.build(context)
                },
                SalesforceInitStatusCallback(initCallback, wrapper)
            )
        } else {
            // No SDK configuration happens on this path, so the callback runs synchronously inside
            // onCreate.
            initCallback.invoke(ConnectionState.FAILED)
            wrapper.crashlyticsController.recordException(Exception("Salesforce: Failed to obtain Access Token"))
        }
    }
}
