/*
 * Emits GoToEcomm with the postcode URL-encoded as UTF-8, so a space becomes a plus: "AB1 2CD"
 * becomes "AB1+2CD".
 */
package app.ecomm

import java.net.URLEncoder

import kotlin.text.Charsets

class EncodePostcodeSearch(
    private val repository: EcommSearchViewModel,
    private val postcode: String,
) {
    suspend operator fun invoke() {
        repository.postcodeEvents.emit(
            GoToEcomm(
                postcode = URLEncoder.encode(postcode, Charsets.UTF_8.name()),
            ),
        )
    }
}
