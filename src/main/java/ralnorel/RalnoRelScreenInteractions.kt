package ralnorel

/**
 * callback for actions which can be triggered from RalnoRel screen.
 */
data class RalnoRelScreenInteractions(
    val onDismiss: () -> Unit,
    val onAddToCardClicked: () -> Unit,
    val onMaybeLaterClicked: () -> Unit,
    val onNoThanksClicked: () -> Unit,
) {
    companion object {
        /**
         * Shared no-op callbacks for when no real handlers are wired, for example in previews.
         */
        val Empty = RalnoRelScreenInteractions(
            onDismiss = {}, onAddToCardClicked = {}, onMaybeLaterClicked = {}, onNoThanksClicked = {},
        )
    }
}
