/*
 * Runs one of two bottom sheet steps for the cause filter fragment, chosen by kind, and always
 * returns Unit.
 */
package app.causes

import app.animation.AnimationUtils2
import com.bumptech.glide.d_2
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment
import app.cache2.BottomSheetUtils

class CauseFilterSheetAction(
    val fragment: CauseFilterFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val fragment = fragment
        return when (kind) {
            0 -> {
                val bottomSheet = fragment.getBinding().bottomSheet
                val behavior = BottomSheetUtils.behaviorOf(bottomSheet)
                val view = fragment.view
                // Passes three quarters of the fragment view's height, so a 1600 px view gives
                // 1200. When the view is null it passes 0.
                behavior.I(if (view != null) (view.height * 0.75).toInt() else 0)
                // Moves the scroll view up by the app bar's height, so a 168 px bar gives a
                // translation of -168.
                fragment.getBinding().scrollView.translationY = -fragment.getBinding().appBar.height.toFloat()
                Unit
            }
            else -> {
                // Every kind other than 0 does three things: it announces a string, animates the
                // shadow's visibility, and passes 4 to J on the sheet's behavior.
                fragment.getBinding().bottomSheet.announceForAccessibility(fragment.getString(2132017265))
                val bottomSheetShadow = fragment.getBinding().bottomSheetShadow
                val resources = fragment.resources
                AnimationUtils2.animateVisibility(bottomSheetShadow, d_2.M(resources), 13)
                val bottomSheet = fragment.getBinding().bottomSheet
                BottomSheetUtils.behaviorOf(bottomSheet).J(4)
                Unit
            }
        }
    }
}
