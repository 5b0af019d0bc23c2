/*
 * A helper that pops the current destination off the back stack of whichever NavController owns
 * the fragment.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Navigation from inside a fragment of a navigation graph. */
object FragmentNavigation {
    /** Pops the fragment's navigation back stack, leaving this screen. */
    fun navigateBack(fragment: Fragment) {
        // findNavController throws when the fragment is not inside a NavHostFragment.
        // popBackStack's false result, meaning nothing was popped, is ignored.
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
