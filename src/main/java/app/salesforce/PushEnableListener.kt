/*
 * Turns push messaging on or off from one flag. The SDK stage passes a new listener with the same
 * flag to sdk.mp, and the module stage calls enablePush or disablePush on the push message
 * manager.
 */
package app.salesforce

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushEnableListener(private val enabled: Boolean) :
    PushModuleReadyListener,
    SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) = sdk.mp(PushEnableListener(enabled))
    override fun ready(module: PushModuleInterface) {
        if (enabled) module.pushMessageManager.enablePush() else module.pushMessageManager.disablePush()
    }
}
