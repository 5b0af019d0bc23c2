/*
 * Groups the seven click handlers of the causes list screen into one value. The two cause
 * callbacks take two untyped arguments, and onShowCauseList receives an Int id.
 */
package app.causes

data class CausesListInteractions(
	val onBackClicked: () -> Unit,
	val onInfoClicked: () -> Unit,
	val onFilterClicked: () -> Unit,
	val onChooseCauseClicked: (Any?, Any?) -> Unit,
	val onFindOutMoreCauseClicked: (Any?, Any?) -> Unit,
	val onRetryClicked: () -> Unit,
	val onShowCauseList: (id: Int) -> Unit,
) {

	companion object {
		init {
			CausesListInteractions(
				onBackClicked = {},
				onInfoClicked = {},
				onFilterClicked = {},
				onChooseCauseClicked = { _, _ -> },
				onFindOutMoreCauseClicked = { _, _ -> },
				onRetryClicked = {},
				onShowCauseList = {},
			)
		}
	}
}
