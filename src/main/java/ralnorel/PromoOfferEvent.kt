/*
 * Both events are data-free singletons, so one instance serves every emission.
 */
package ralnorel

/**
 * One-off events of the promo sheet: the current offer was selected, or no offers are left.
 */
sealed class PromoOfferEvent {
    object Selected : PromoOfferEvent()

    object Completed : PromoOfferEvent()
}
