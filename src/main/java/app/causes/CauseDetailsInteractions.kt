/*
 * Callbacks for the details screen; each one defaults to a no-op.
 */
package app.causes

data class CauseDetailsInteractions(
    val onBackButtonClicked: () -> Unit = {},
    val onCauseSelectClicked: (causeId: CauseId?) -> Unit = {},
    val onVisitWebsiteClicked: (url: String?) -> Unit = {}
)
