/*
 * Declares the three values the in-app review trigger reads and writes, each of which may be null.
 */
package app.review

import java.time.ZonedDateTime

/**
 * What the in-app review trigger remembers between launches (ReviewSettingsStore keeps it in the
 * `in_app_review_*` preferences).
 */
interface ReviewSettings {
    var lastShownDate: ZonedDateTime?
    var numOffersSelected: Int?
    var causeSelected: Boolean?
}
