// A stand-in for the sign-in server's registration page (www.meldenia.example/register, the app's
// coop_registration), because the real one can't be reached from here (part of BackendServer). `register`
// is a page with a form; posting it completes the registration and redirects to the app's registration
// return link (meldenia://registration), as that server does.
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class RegistrationRoutes : BackendRoutes {

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? = when (request.method to path) {
        "GET" to "/register" -> MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html><head><title>Create an account</title></head><body><form method=\"post\" action=\"/register\"><button>Create account</button></form></body></html>")
        "POST" to "/register" -> MockResponse().setResponseCode(302).setHeader("Location", "meldenia://registration")
        else -> null
    }
}
