/*
 * Enumerates the two handling methods that a game page action carries.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra

import androidx.annotation.Keep

@Keep
enum class GamePageHandleMethod {
    HTTP_HEADERS,
    JWT_COOKIES,
}
