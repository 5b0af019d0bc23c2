/*
 * Describes a navigation action to the authentication screen that carries an AuthenticationOrigin,
 * with a fixed action id and an arguments Bundle rebuilt on each read that holds the origin under
 * the key "origin".
 */
package app.login.initial

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin

data class ActionLoadingToAuthentication(val origin: AuthenticationOrigin) : NavDirections {
    override val actionId: Int = R.id.actionLoadingToAuthentication

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked before Serializable, so a type that is both goes in as a
        // Parcelable, and a type that is neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(AuthenticationOrigin::class.java)) {
            bundle.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationOrigin::class.java)) {
            bundle.putSerializable("origin", this.origin as Serializable)
        }
        return bundle
    }
}
