/*
 * Stamp card still in progress, with collected and total stamps, expiry, reward, condition and an
 * info link.
 */
package app.streaks

import app.expiry.OfferExpiry

internal data class Progressing(
    override val id: String,
    val totalStamps: Int,
    val collectedStamps: Int,
    override val title: String,
    val expiry: OfferExpiry,
    val reward: String,
    val condition: String,
    val additionalInfoUrl: String
) : StampItem(id)
