/*
 * Routes results from several listener interfaces into one callback, with kind choosing what is
 * delivered. When the SDK is ready it passes mp a new adapter, and that adapter's kind decides
 * what the callback receives once the push module is ready: the profile id for kind 4, or the
 * registration tags for any other kind.
 */
package app.expiry

import O4.c_2
import O4.d_2
import O4.e_2
import com.google.android.gms.tasks.Task
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class CallbackAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : e_2, d_2, PushModuleReadyListener, SFMCSdkReadyListener, c_2 {

    override fun c(result: Any?) = when (kind) {
        0 -> callback(result)
        else -> callback(result)
    }

    override fun onComplete(task: Task<*>) {
        // An unsuccessful task leaves the callback uncalled; onFailure is the path that reports
        // false.
        if (task.isSuccessful) {
            task.result.apply {
                callback(this)
            }
        }
    }

    override fun onFailure(exception: Exception) = when (kind) {
        1 -> callback(false)
        else -> callback(false)
    }

    override fun ready(sfmcSdk: SFMCSdk) = when (kind) {
        6 -> sfmcSdk.mp(CallbackAdapter(4, callback))
        else -> sfmcSdk.mp(CallbackAdapter(5, callback))
    }

    override fun ready(pushModuleInterface: PushModuleInterface) {
        when (kind) {
            4 -> pushModuleInterface.apply {
                callback(moduleIdentity.profileId)
            }
            else -> pushModuleInterface.apply {
                callback(registrationManager.tags)
            }
        }
    }
}
