/*
 * Only carries a GamesRepository as a public value and adds no behaviour.
 */
package app.games

class GamesTokenHolder(
    val gamesRepository: GamesRepository
)
