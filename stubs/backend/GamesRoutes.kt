// A stand-in for the back-end's games routes, because the real back-end can't be reached from here (part
// of BackendServer). The customer root lists `game-token`: a games token (GamesTokenResponse) for the
// signed-in member; `games/<name>` is a game page, which echoes the token it was given (the Authorization
// header or the jwt cookie) so that a test can see it arrive.
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class GamesRoutes(private val server: BackendServer) : BackendRoutes {

    override fun links(path: String) = if (path == "/customer") listOf("customer/game-token" to "game-token") else emptyList()

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (request.method != "GET") return null
        return when {
            path == "/customer/game-token" -> server.signedIn(request) { server.json(mapOf("tokenType" to "Bearer", "accessToken" to "game-$it")) }
            path.startsWith("/games/") -> {
                val token = request.getHeader("Authorization") ?: request.getHeader("Cookie")
                MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>${path.substringAfterLast('/')} $token</body></html>")
            }
            else -> null
        }
    }
}
