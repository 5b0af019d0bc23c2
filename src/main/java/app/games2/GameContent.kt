/*
 * Content state holding the page URL with the extra HTTP headers and cookie strings built from the
 * token.
 */
package app.games2

data class GameContent(val url: String, val additionalHttpHeaders: Map<String, String>, val cookies: List<String>) : app.games2.GameContentState()
