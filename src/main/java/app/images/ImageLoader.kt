package app.images

import com.google.firebase.FirebaseApp
import remoteconfig.RemoteConfigManager

/**
 * The remote config values that repositories and triggers read, over [remoteConfig].
 */
class ImageLoader(val remoteConfig: RemoteConfigManager) {
    /** Whether the flag whose key is the string resource [keyRes] is on in the remote config. */
    fun isFeatureEnabled(keyRes: Int): Boolean =
        remoteConfig.remoteConfig.getBoolean(FirebaseApp.getInstance().applicationContext.getString(keyRes))
}
