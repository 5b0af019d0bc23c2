/*
 * Applies a tag set to the push registration in two stages. ready(sdk) rewrites the mode into a
 * new listener passed to sdk.mp, and ready(module) opens an editor, removes or adds the tags, then
 * commits.
 */
package app.salesforce

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

// Mode 0 leads to removing the tags, any other SDK mode to adding them.
class TagsUpdateListener(private val tags: Set<String>, private val mode: Int) :
    SFMCSdkReadyListener,
    PushModuleReadyListener {
    override fun ready(sdk: SFMCSdk) = when (mode) {
        0 -> sdk.mp(TagsUpdateListener(tags, 1))
        else -> sdk.mp(TagsUpdateListener(tags, 3))
    }

    override fun ready(module: PushModuleInterface) {
        when (mode) {
            // A listener built with mode 1 removes tags here, but sent through ready(sdk) it
            // becomes mode 3 and adds them, which is how addTags in the subscriber manager adds.
            1 -> module.registrationManager.edit().apply {
                removeTags(tags)
                commit()
            }
            else ->
                module.registrationManager.edit().apply {
                    addTags(tags)
                    commit()
                }
        }
    }
}
