/*
 * Holds the two string arguments the stamps info screen opens with.
 */
package app.navigation.routes

data class StampsInfoArgs(val streakId: String, val additionalInfoUrl: String) {
    override fun toString() = "NavArgs(streakId=$streakId, additionalInfoUrl=$additionalInfoUrl)"
}
