/*
 * Backs the three ReviewSettings properties with SharedPreferences, and each property delegates
 * its reads and writes to a preference object bound to one fixed key.
 */
package app.review

import android.content.SharedPreferences
import com.google.android.gms.internal.measurement.J1_2
import app.storage.IntPreference
import app.time.LongPreference

class ReviewSettingsStore(sharedPreferences: SharedPreferences): ReviewSettings {

    /**
     * Renaming a key makes the property read a different entry, which leaves earlier stored values
     * behind.
     */
    val lastShownDateStore = LongPreference(sharedPreferences, "in_app_review_last_shown_date")
    val numOffersSelectedStore = IntPreference(sharedPreferences, "in_app_review_num_offers_selected")
    val causeSelectedStore = J1_2(sharedPreferences, "in_app_review_cause_selected")

    override var lastShownDate by lastShownDateStore
    override var numOffersSelected by numOffersSelectedStore
    override var causeSelected by causeSelectedStore

}
