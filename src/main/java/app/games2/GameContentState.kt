/*
 * The game page states, with the three fixed states declared as singletons and checked by
 * identity.
 */
package app.games2

/**
 * What the game page shows: loading, the page to load ([GameContent]), no token to load it with, or
 * a page that failed to load.
 */
sealed class GameContentState

object Loading : GameContentState()

object MissingToken : GameContentState()

object LoadError : GameContentState()
