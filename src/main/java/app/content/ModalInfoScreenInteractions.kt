/*
 * Bundles the three callbacks a modal info screen can fire. None supplies handlers that do
 * nothing.
 */
package app.content

data class ModalInfoScreenInteractions(
    val onTryAgainClicked: () -> Unit,
    val onCloseClicked: () -> Unit,
    val onLinkClicked: (link: Any?) -> Unit
) {
    companion object {
        val None = ModalInfoScreenInteractions(
            onTryAgainClicked = { },
            onCloseClicked = { },
            onLinkClicked = { }
        )
    }
}
