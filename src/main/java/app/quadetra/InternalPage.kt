/*
 * A click action holding the contentUrl of an InternalPage target.
 */
package app.quadetra

data class InternalPage(
    val contentUrl: String
) : ClickAction()
