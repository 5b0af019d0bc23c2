/*
 * Builds the text and the icon of an offer card's status line from whether the offer is selected.
 */
package formatting

import android.content.res.Resources
import java.time.format.DateTimeFormatter
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer

/** The status line of an offer card: its label and the icon drawn before it. */
object IconFactory {
    /**
     * Example: an expiry on the fifth of March formats as "5 Mar" in an English locale. The
     * formatter takes the default locale once, when this object is first used.
     */
    private val expiryFormat = DateTimeFormatter.ofPattern("d MMM")

    /** "Added" for a selected offer, else its expiry date. */
    fun labelFor(offer: Offer, resources: Resources): String =
        if (offer.isSelected) resources.getString(R.string.added)
        else resources.getString(R.string.offer_details_expiry_label) + " " + expiryFormat.format(offer.validTo)

    /** A tick for a selected offer, else a clock (also with no offer). */
    fun iconResFor(offer: Offer?): Int = if (offer?.isSelected == true) R.drawable.ic_tick else R.drawable.ic_clock
}
