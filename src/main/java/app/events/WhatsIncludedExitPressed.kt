package app.events

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer

/**
 * Fired when the offer details exit button is pressed
 */
data class WhatsIncludedExitPressed(val offer: Offer) : c_2()
