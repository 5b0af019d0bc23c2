// A stand-in for Salesforce Marketing Cloud's SFMCSdk, because the Marketing Cloud SDK is not served
// by the registry: configure records the app's config and reports success; requests made before that
// wait for it, as with the SDK. Nothing leaves this machine.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(val config: SFMCSdkModuleConfig) {
    val identity = Identity()
    private val push = PushModuleInterface()

    class Identity {
        var profileId: String? = null
            private set

        fun setProfileId(id: String) { profileId = id }
    }

    fun mp(listener: PushModuleReadyListener) = listener.ready(push)

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        // Here onInit and every waiting listener run on the caller's thread before configure
        // returns, always with success, while the SDK initialises asynchronously and can report
        // failure.
        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInit: (InitializationStatus) -> Any?) {
            val sdk = synchronized(this) { SFMCSdk(config).also { instance = it } }
            onInit(InitializationStatus(InitializationStatus.SUCCESS))
            val ready = synchronized(this) { waiting.toList().also { waiting.clear() } }
            ready.forEach { it.ready(sdk) }
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                if (instance == null) waiting += listener
                instance
            }
            if (sdk != null) listener.ready(sdk)
        }
    }
}
