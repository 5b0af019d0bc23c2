/*
 * Compose content lambda for the about fragment. Kind 0 renders Screen and any other kind renders
 * VersionText, each passing the stored changed bits through `p_2.T`.
 */
package app.ui.about

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import uk.co.meldenia.app.ui.screens.main.settings.AboutFragment

class AboutFragmentContentLambda(
  private val fragment: AboutFragment,
  private val changedBits: Int,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The changed value given by the caller is ignored. The bits captured at construction,
            // with the lowest bit set, are used instead.
            0 -> fragment.Screen(p_2.T(changedBits or 1), composer)
            else -> fragment.VersionText(p_2.T(changedBits or 1), composer)
        }
    }
}
