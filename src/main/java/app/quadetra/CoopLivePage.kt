/*
 * A click action that holds one contentUrl as a CoopLivePage target.
 */
package app.quadetra

data class CoopLivePage(
    val contentUrl: String
) : ClickAction()
