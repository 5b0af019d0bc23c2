/*
 * Bundles the six callbacks the cause filter screen raises, one per user action, so a single value
 * can be handed to the screen. Because this is a data class, two instances are equal only when
 * each pair of callbacks compares equal.
 */
package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

data class CauseFilterScreenInteractions(
    val onCloseClicked: () -> Unit,
    val onFilterResetClicked: () -> Unit,
    val onFilterCategoryClicked: (CauseFilterCategory) -> Unit,
    val onSeeTheseCausesClicked: () -> Unit,
    val onSeeAllCausesClicked: () -> Unit,
    val onRetryClicked: () -> Unit
) {
    companion object {
        init {
            // Builds an instance with placeholder callbacks; the result is not kept.
            CauseFilterScreenInteractions(
                onCloseClicked = {},
                onFilterResetClicked = {},
                onFilterCategoryClicked = {},
                onSeeTheseCausesClicked = {},
                onSeeAllCausesClicked = {},
                onRetryClicked = {}
            )
        }
    }
}
