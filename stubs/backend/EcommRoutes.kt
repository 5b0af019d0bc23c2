// A stand-in for the back-end's postcode services route, because the real back-end can't be reached
// from here (part of BackendServer). `GET stores/available-services?postcode=` needs the
// x-bff-subscription-key header (401 without it) and a well-formed UK postcode (400 otherwise). It
// answers from the postcode's outward code: one served by a store (SERVED) gets delivery and
// collection, one with a locker only (LOCKERS) gets a locker, any other gets none of the three.
package backend

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class EcommRoutes(private val server: BackendServer) : BackendRoutes {

    override fun answer(request: RecordedRequest, base: String, path: String): MockResponse? {
        if (path != "/stores/available-services" || request.method != "GET") return null
        if (request.getHeader("x-bff-subscription-key").isNullOrBlank()) return MockResponse().setResponseCode(401)
        val postcode = request.requestUrl?.queryParameter("postcode").orEmpty().replace(" ", "").uppercase()
        if (!POSTCODE.matches(postcode)) return server.json(mapOf("message" to "Invalid postcode"), 400)
        val outward = postcode.dropLast(3)
        val slot = ZonedDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        fun place(name: String, pence: Int) = mapOf("storeName" to name, "formattedAddress" to "1 High Street, $outward",
            "distanceMetres" to 800.0, "costFromPence" to pence, "earliestSlot" to slot)
        return server.json(when (outward) {
            in SERVED -> mapOf("delivery" to place("$outward store", 400), "collection" to place("$outward store", 0))
            in LOCKERS -> mapOf("locker" to place("$outward locker", 0))
            else -> emptyMap<String, Any>()
        })
    }

    companion object {
        val SERVED = setOf("M1", "M4", "SW1A", "EC1A")
        val LOCKERS = setOf("LS1")
        private val POSTCODE = Regex("[A-Z]{1,2}[0-9][A-Z0-9]?[0-9][A-Z]{2}")
    }
}
