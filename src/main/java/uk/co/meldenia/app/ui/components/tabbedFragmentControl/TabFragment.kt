/*
 * Runs onVisible from onResume when the fragment's visibility hint is set.
 */
package uk.co.meldenia.app.ui.components.tabbedFragmentControl

import androidx.fragment.app.Fragment

/**
 * A tab of TabbedFragmentContainer, which marks the selected tab through userVisibleHint: told when it
 * becomes the visible tab, at once if resumed, else when it resumes.
 */
abstract class TabFragment : Fragment() {
    abstract fun onVisible()

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // A tab that resumes while it is not the selected one skips onVisible here.
        if (userVisibleHint) onVisible()
    }
}
