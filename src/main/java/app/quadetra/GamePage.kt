/*
 * A click action carrying a content URL and a GamePageHandleMethod value.
 */
package app.quadetra

import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

data class GamePage(
    val contentUrl: String,
    val method: GamePageHandleMethod
) : ClickAction()
