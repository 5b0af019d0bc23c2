/*
 * A function object that fetches LocalConfig from the Koin container reached through host each
 * time it is invoked; it caches nothing.
 */
package registrationfeature

import android.content.ComponentCallbacks
import auth.LocalConfig
import org.koin.android.ext.android.getKoin

/** Kind 0 gives the app's sign-in settings ([LocalConfig]) from the Koin graph of [host]. */
class ConfigProvider(
    val host: ComponentCallbacks,
    val kind: Int,
) : () -> LocalConfig {
    override fun invoke(): LocalConfig = host.getKoin().get()
}
