package app.deleteaccount

import androidx.compose.runtime.Composable
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment

// Recomposes one of the fragment's composables (bulletPoint or sectionTitle) with a fixed argument.
class DeleteAccountContent(private val fragment: DeleteAccountFragment, private val stringResId: Int, private val which: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 0 renders a bullet point; every other value renders a section title with the same
        // resource id.
        when (which) {
            0 -> fragment.bulletPoint(stringResId)
            else -> fragment.sectionTitle(stringResId)
        }
    }
}
