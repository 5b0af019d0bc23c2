/*
 * Four stateless singletons, so events compare by identity, and a when over the sealed class needs
 * no else branch.
 */
package offers.ui

/**
 * What an offers page reports about its list: still loading, idle, or loaded full or empty. The
 * page's basket icon follows the loaded kinds; retry and the tab switches are its overlay's taps.
 */
sealed class OffersEvent

object LoadingEvent : OffersEvent()

object IdleEvent : OffersEvent()

object FullEvent : OffersEvent()

object EmptyEvent : OffersEvent()
