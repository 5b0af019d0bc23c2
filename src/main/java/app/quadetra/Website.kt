/*
 * A click action that carries a single url as a Website target.
 */
package app.quadetra

data class Website(
    val url: String
) : ClickAction()
