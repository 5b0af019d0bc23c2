package app.events

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.EcommNativeAvailability

/**
 * Fired when the services available modal is opened.
 */
data class EcommerceServicesAvailableModalScreenViewed(
    val availableServices: EcommNativeAvailability,
) : c_2()
