// An adapter under a shrinker name for navigation-fragment's NavHostFragment.findNavController: y(fragment) gives
// the fragment's nav controller, whose popBackStack the code calls as p.
package V5

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object n0_2 {
    /** NavHostFragment.findNavController(fragment) */
    @JvmStatic
    fun y(fragment: Fragment): NavControllerRef = NavControllerRef(NavHostFragment.findNavController(fragment))

    class NavControllerRef(@JvmField val controller: NavController) {
        /** popBackStack */
        fun p(): Boolean = controller.popBackStack()
    }
}
