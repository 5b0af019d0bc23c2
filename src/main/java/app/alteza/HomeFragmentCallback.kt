/*
 * Wraps one of two navigation steps for a CoopLiveHomeFragment as a no-argument callback, chosen
 * by the index given at construction. invoke returns Unit in both cases.
 */
package app.alteza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.functions.Function0
import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment

internal class HomeFragmentCallback(private val fragment: CoopLiveHomeFragment, private val index: Int) :
  Function0<Any> {
  // Index 0 goes back; any other index follows the fixed navigation action.
  override fun invoke(): Any {
    val result: Unit
    if (index != 0) {
      // Passes the fragment and an ActionOnlyNavDirections with the fixed id 2131361860 and no
      // arguments to c_2.z.
      com.bumptech.glide.c_2.z(fragment, ActionOnlyNavDirections(2131361860))
      result = Unit
    } else {
      val it = NavHostFragment.findNavController(fragment)
      it.popBackStack()
      result = Unit
    }
    return result
  }
}
