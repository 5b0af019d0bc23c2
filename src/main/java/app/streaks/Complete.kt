/*
 * Finished stamp card with title, subtitle, expiry and reward; it is displayable and returns
 * itself as its stamp.
 */
package app.streaks

import app.expiry.OfferExpiry

internal data class Complete(
    override val id: String,
    override val title: String,
    val subtitle: String,
    val expiry: OfferExpiry,
    val reward: String
) : StampItem(id), StampDisplayable {
    override val stamp: Complete
        get() = this
}
