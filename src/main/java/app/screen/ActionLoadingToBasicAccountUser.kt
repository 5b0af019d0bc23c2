/*
 * Navigation directions that carry an AuthenticationOrigin under the key "origin", which
 * BasicAccountUpgradeActivityArgs.fromBundle reads back.
 */
package app.screen

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin

data class ActionLoadingToBasicAccountUser(val origin: AuthenticationOrigin) : NavDirections {
    override val actionId = 2131361900
    /**
     * Builds a new Bundle on each access. An origin type that is neither Parcelable nor
     * Serializable leaves the bundle empty.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AuthenticationOrigin::class.java)) {
                result.putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthenticationOrigin::class.java)) {
                result.putSerializable("origin", origin as Serializable)
            }
            return result
        }
}
