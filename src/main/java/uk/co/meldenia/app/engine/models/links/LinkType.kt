package uk.co.meldenia.app.engine.models.links

import app.botprotection.BotProtectedFqdn

/**
 * Relations are identified by an href value which is not very usable in code without some
 * sensible constants which is all these `object`s are.
 *
 * Known ancestors & their `Offers` link...
 *
 * ```
 * -
 * -> customer
 *    -> offers-with-promotions
 * ```
 */
sealed class LinkType(
    /**
     * The link relation
     */
    val rel: String,
    /**
     * The logical parent link of this one.
     */
    val parent: LinkType? = null,
    /**
     * The logical url.
     */
    val url: String? = null,
    /**
     * Does the link require authentication to access the content contained within it.
     */
    val requiresAuth: Boolean = true,
    /**
     * The bot-protected host this link belongs to, if any.
     */
    val botProtectedFqdn: BotProtectedFqdn? = null
) {
    companion object {
        /**
         * EcommNativeAvailability is the only type that takes this as its url, and it has no
         * parent and an empty rel. Code that resolves urls can tell it apart by comparing against
         * this constant rather than by walking the parent chain.
         */
        const val SHOP_PLACEHOLDER_URL = "shop"

        /**
         * Every link type, with placeholder ids for the parameterised ones.
         */
        val values: List<LinkType>
            get() =
                listOf(
                    Root,
                    Customer,
                    CustomerNoBalance,
                    CustomerApiRoot,
                    SubscriberKey,
                    EcommOffer,
                    GameToken,
                    App,
                    Config,
                    Donate,
                    DonateInfoContent,
                    Offers,
                    SelectOffer("-"),
                    DismissOffer("-"),
                    WhatsIncluded("-"),
                    PromoOfferContent("-"),
                    SelectedCause,
                    Causes,
                    CauseFilters,
                    CauseFilterSearch("-"),
                    CauseDetails("-"),
                    SelectCause("-"),
                    ContentRoot,
                    CauseInfoContent,
                    HomeContent,
                    CustomPage("-"),
                    EcomAvailability,
                    Analytics,
                    RootAuth,
                    Authorize,
                    Token,
                    PublicKeys,
                    SignOut,
                    RequestIDAMAccountDeletion,
                    Streaks,
                    StreaksInfo("-"),
                    EcommNativeAvailability,
                    CoopLiveBanner,
                    CoopLiveEvents
                )
    }

    /**
     * The root
     * - Rel: -
     */
    object Root : LinkType("-", requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * The parent of the account links
     * - Parent: [Root]
     * - Rel: account
     */
    object RootAuth : LinkType("account", Root, requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Authorize the user.
     * - Parent: [RootAuth]
     * - Rel: authorize
     */
    object Authorize : LinkType("authorize", RootAuth, requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Get a token
     * - Parent: [RootAuth]
     * - Rel: token
     */
    object Token : LinkType("token", RootAuth, requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Access the public keys
     * - Parent: [RootAuth]
     * - Rel: publickeys
     */
    object PublicKeys : LinkType("publickeys", RootAuth, requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Access to the sign out endpoints
     * - Parent: [RootAuth]
     * - Rel: sign-out
     */
    object SignOut : LinkType("sign-out", RootAuth, requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Access to the request delete account endpoint
     * - Parent: [RootAuth]
     * - Rel: request-idam-account-deletion
     */
    object RequestIDAMAccountDeletion : LinkType(
        "request-idam-account-deletion",
        RootAuth,
        botProtectedFqdn = BotProtectedFqdn.COOP_API
    )

    /**
     * - Parent: [CustomerApiRoot]
     * - Rel: customer
     */
    object Customer : LinkType("customer", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [CustomerApiRoot]
     * - Rel: customer-no-balance
     */
    object CustomerNoBalance :
        LinkType("customer-no-balance", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * This relation is the parent of the customer API links
     * - Parent: [Root]
     * - Rel: customer
     */
    object CustomerApiRoot : LinkType("customer", Root, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [Customer]
     * - Rel: subscriber-key
     */
    object SubscriberKey : LinkType("subscriber-key", Customer, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [ContentRoot]
     * - Rel: ecomm-offer-codes
     */
    object EcommOffer : LinkType("ecomm-offer-codes", ContentRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [Customer]
     * - Rel: game-token
     */
    object GameToken : LinkType("game-token", Customer, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [Root]
     * - Rel: app
     */
    object App : LinkType("app", Root, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [App]
     * - Rel: config
     */
    object Config : LinkType("config", App, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [Customer]
     * - Rel: donate
     */
    object Donate : LinkType("donate", Customer, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [ContentRoot]
     * - Rel: donate
     */
    object DonateInfoContent : LinkType("donate", ContentRoot)

    /**
     * - Parent: [CustomerApiRoot]
     * - Rel: offers-with-promotions
     */
    object Offers : LinkType("offers-with-promotions", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Parameterised by the offer id.
     * - Parent: [Offers]
     * - Rel: select
     */
    data class SelectOffer(val offerId: String = "") :
        LinkType("select", Offers, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Parameterised by the offer id.
     * - Parent: [Offers]
     * - Rel: reject
     */
    data class DismissOffer(val offerId: String = "") :
        LinkType("reject", Offers, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Accessed via the [Offers] link using the offer id.
     * - Parent: [Offers]
     * - Rel: whatsIncluded
     */
    data class WhatsIncluded(val offerId: String = "") :
        LinkType("whatsIncluded", Offers, requiresAuth = true)

    /**
     * Accessed via the [Offers] link using the offer id.
     * - Parent: [Offers]
     * - Rel: additional-content
     */
    data class PromoOfferContent(val offerId: String = "") :
        LinkType("additional-content", Offers, requiresAuth = true, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [CustomerApiRoot]
     * - Rel: selected-cause
     */
    object SelectedCause : LinkType("selected-cause", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [CustomerApiRoot]
     * - Rel: search-causes
     */
    object Causes : LinkType("search-causes", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [Causes]
     * - Rel: causes-categories
     */
    object CauseFilters : LinkType("causes-categories", Causes, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [CauseFilters]
     * - Rel: filter-causes
     *
     * Used to search causes by supplying a filter id
     */
    data class CauseFilterSearch(val filterId: String = "") :
        LinkType("filter-causes", CauseFilters, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [SelectedCause]
     * - Rel: cause-detail
     *
     * Used to get the details of a cause by supplying the cause id
     */
    data class CauseDetails(val causeId: String = "") :
        LinkType("cause-detail", SelectedCause, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Used to select a cause by its id.
     * - Parent: [Causes]
     * - Rel: select-cause
     */
    data class SelectCause(val causeId: String = "") :
        LinkType(
            "select-cause",
            Causes,
            requiresAuth = true,
            botProtectedFqdn = BotProtectedFqdn.COOP_API
        )

    /**
     * - Parent: [Root]
     * - Rel: content-root
     */
    object ContentRoot : LinkType("content-root", Root, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [ContentRoot]
     * - Rel: causes
     */
    object CauseInfoContent : LinkType("causes", ContentRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [ContentRoot]
     * - Rel: home
     */
    object HomeContent : LinkType("home", ContentRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [ContentRoot]
     * - Rel: coopLiveBanner
     */
    object CoopLiveBanner : LinkType("coopLiveBanner", ContentRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * - Parent: [ContentRoot]
     * - Rel: coopLiveEvents
     */
    object CoopLiveEvents : LinkType("coopLiveEvents", ContentRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * A page addressed directly by its [url].
     * - Parent: -
     * - Rel: -
     */
    data class CustomPage(val contentUrl: String) : LinkType(
        "-",
        url = contentUrl,
        botProtectedFqdn = BotProtectedFqdn.COOP_API
    )

    /**
     * Does not require authentication.
     * - Parent: -
     * - Rel: getEligibility
     */
    object EcomAvailability : LinkType("getEligibility", requiresAuth = false)

    /**
     * Uses [SHOP_PLACEHOLDER_URL] as its url.
     * - Parent: -
     * - Rel: -
     */
    object EcommNativeAvailability : LinkType("", requiresAuth = false, url = SHOP_PLACEHOLDER_URL)

    /**
     * Link to record Analytics events
     * - Parent: [CustomerApiRoot]
     * - Rel: tracking
     */
    object Analytics : LinkType("tracking", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Link to get a user's streak activity
     * - Parent: [CustomerApiRoot]
     * - Rel: reward-streaks
     */
    object Streaks : LinkType("reward-streaks", CustomerApiRoot, botProtectedFqdn = BotProtectedFqdn.COOP_API)

    /**
     * Link to request additional info about a streak
     * - Parent: [Streaks]
     * - Rel: additionalInfo
     */
    data class StreaksInfo(val streakId: String = "") :
        LinkType("additionalInfo", Streaks, requiresAuth = false, botProtectedFqdn = BotProtectedFqdn.COOP_API)
}
