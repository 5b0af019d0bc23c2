/*
 * Holds a token type together with its access token, both non-null strings.
 */
package app.games

data class GameToken(
    val type:String,
    val accessToken:String
)
