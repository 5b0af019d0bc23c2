/*
 * Runs one sign-in navigation step for a SignInFragment, chosen by classId: it finishes the
 * affinity or the activity, or hands the fragment and a directions object to c_2.z.
 */
package app.screen

import androidx.navigation.ActionOnlyNavDirections
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin
import uk.co.meldenia.app.ui.screens.main.signin.SignInFragment

class NavigationAction(
    val fragment: SignInFragment,
    val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> {
                fragment.requireActivity().finishAffinity()
                return
            }
            1 -> {
                fragment.requireActivity().finish()
                return
            }
            2 -> {
                com.bumptech.glide.c_2.z(fragment, ActionOnlyNavDirections(2131361902))
                return
            }
            3 -> {
                // The origin is always LOADING here and reaches the upgrade screen through the
                // "origin" argument.
                val origin: AuthenticationOrigin = AuthenticationOrigin.LOADING
                com.bumptech.glide.c_2.z(fragment, ActionLoadingToBasicAccountUser(origin))
                return
            }
            else -> {
                // Any classId above 3, or below 0, lands here.
                com.bumptech.glide.c_2.z(fragment, ActionOnlyNavDirections(2131361883))
                return
            }
        }
    }
}
