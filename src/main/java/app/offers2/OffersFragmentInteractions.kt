/*
 * Groups the four navigation callbacks the offers screen triggers: the e-commerce nudge, view
 * offers, and the two notifications modal entries. Equality compares each callback with the same
 * field of the other instance, and hashCode folds their hashes together with a multiplier of 31,
 * so two instances match only when all four callbacks are equal.
 */
package app.offers2

class OffersFragmentInteractions(
    val onEcommOfferNudgeClicked: OffersHostNavigationAction,
    val onViewOffersClicked: OffersHostNavigationAction,
    val goToNotificationsModal: OffersHostNavigationAction,
    val goToNewNotificationsModal: OffersHostNavigationAction
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersFragmentInteractions) return false

        if (this.onEcommOfferNudgeClicked != other.onEcommOfferNudgeClicked) return false
        if (this.onViewOffersClicked != other.onViewOffersClicked) return false
        if (this.goToNotificationsModal != other.goToNotificationsModal) return false
        if (this.goToNewNotificationsModal != other.goToNewNotificationsModal) return false

        return true
    }

    override fun hashCode(): Int {
        // Combination order matters: swapping two callbacks changes the hash, consistent with
        // equals comparing field by field.
        var result = onEcommOfferNudgeClicked.hashCode()
        result = 31 * result + onViewOffersClicked.hashCode()
        result = 31 * result + goToNotificationsModal.hashCode()
        result = 31 * result + goToNewNotificationsModal.hashCode()

        return result
    }

    override fun toString(): String {
        return "OffersFragmentInteractions(" +
                "onEcommOfferNudgeClicked=$onEcommOfferNudgeClicked, " +
                "onViewOffersClicked=$onViewOffersClicked, " +
                "goToNotificationsModal=$goToNotificationsModal, " +
                "goToNewNotificationsModal=$goToNewNotificationsModal" +
                ")"
    }
}
