/*
 * This is the contract for destinations that carry arguments. parseArguments turns a back stack
 * bundle into typed arguments, and a ScreenScope holding those arguments and the navigator is the
 * receiver of Content. The companion holds ScreenDestinationType constants for the destinations
 * that take no arguments. Each constant is keyed by a route string that must be unique within its
 * graph.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.scope.ScreenScope

/**
 * A destination with arguments and content of its own (the objects of this package): its arguments
 * are read from the back stack entry's bundle, and its content shows them. The companion names the
 * destinations without arguments, whose content their NavHosts give.
 */
interface ScreenDestination<T> : ScreenRoute {

    /** The arguments of this destination, read from [navBackStackEntry]'s bundle. */
    fun parseArguments(navBackStackEntry: Bundle?): T

    /**
     * Content is an extension on ScreenScope<T>, so its body reads navArgs and navigator straight
     * from its receiver.
     */
    @Composable
    fun ScreenScope<T>.Content()

    companion object {
        @JvmField val OFFERS = ScreenDestinationType("offers_screen")
        @JvmField val CAUSES_LIST = ScreenDestinationType("cause_list_screen")
        // CAUSE_LIST is the same instance as CAUSES_LIST, not a second destination, so the two are
        // equal and share one route.
        @JvmField val CAUSE_LIST = CAUSES_LIST
        @JvmField val CAUSE_FILTER = ScreenDestinationType("cause_filter_screen")
        @JvmField val DONATE_LANDING = ScreenDestinationType("donate_landing_screen")
        @JvmField val DONATE_INFO = ScreenDestinationType("donate_info_screen")
        @JvmField val DONATE_COMPLETION = ScreenDestinationType("donate_completion_screen")
        @JvmField val DONATE_AMOUNT = ScreenDestinationType("donate_amount_screen")
        @JvmField val DONATE_SUMMARY = ScreenDestinationType("donate_summary_screen")
        @JvmField val WALLET = ScreenDestinationType("wallet_screen")
        @JvmField val WALLET_MEMBERSHIP_CARD = ScreenDestinationType("membership_card_screen")
        // MEMBERSHIP_CARD is the same object as WALLET_MEMBERSHIP_CARD.
        @JvmField val MEMBERSHIP_CARD = WALLET_MEMBERSHIP_CARD
        @JvmField val VOUCHERS = ScreenDestinationType("vouchers_screen")
        @JvmField val PROFILE = ScreenDestinationType("profile_screen")
        @JvmField val DEV_SETTINGS_MENU = ScreenDestinationType("dev_settings_menu_screen")
        // DEV_SETTINGS is the same object as DEV_SETTINGS_MENU.
        @JvmField val DEV_SETTINGS = DEV_SETTINGS_MENU
        @JvmField val DEV_SETTINGS_FEATURE_FLAGS = ScreenDestinationType("dev_settings_feature_flags_screen")
        @JvmField val DEV_SETTINGS_NOTIFICATIONS = ScreenDestinationType("dev_settings_notifications_screen")
    }
}
