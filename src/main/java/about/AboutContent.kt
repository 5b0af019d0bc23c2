/*
 * Builds the about screen as a column of five action buttons. Each label's position in the list
 * becomes the kind passed, with the fragment, to AboutFragmentClickHandler.
 */
package about

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui.about.AboutFragmentClickHandler
import app.ui.components.ActionButton
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.settings.AboutFragment

/** The about screen's items, each handled by AboutFragmentClickHandler under its kind (0 to 4). */
@Composable
fun AboutContent(fragment: AboutFragment) = Column {
    // The list order fixes each button's kind, so moving a label changes which branch its tap
    // runs; delete account is fifth and so gets kind 4.
    listOf(R.string.about_how_offers_work, R.string.about_privacy_policy, R.string.about_terms_and_conditions,
        R.string.about_acknowledgements, R.string.about_delete_account).forEachIndexed { kind, label ->
        ActionButton(label, AboutFragmentClickHandler(fragment, kind), null)
    }
}
