/*
 * Holds the base URL passed as the web screen's only argument.
 */
package app.navigation.routes

data class TicketmasterWebArgs(val baseUrl: String) {
    override fun toString() = "NavArgs(baseUrl=$baseUrl)"
}
