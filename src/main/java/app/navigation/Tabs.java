/*
 * Builds the app's navigation graphs once, in a static initializer, and exposes each as a
 * constant: donate, causes, coop_live, offers, wallet and dev_settings. Each NavGraph gets a route
 * string, a start destination, the list of screens it contains and a final list. That final list
 * is EmptyLists.INSTANCE for every graph except wallet. The wallet graph's final argument is
 * derived from the donate graph, so donate must be built first, and the initializer orders it that
 * way.
 */
package app.navigation;

import app.navigation.routes.CoopLiveHomeRoute;
import app.navigation.routes.DonateConfirmationScreen;
import app.navigation.routes.DonateFormScreen;
import app.navigation.routes.PromoOfferScreen;
import app.navigation.routes.ScreenDestination;
import app.navigation.routes.ScreenDestinationType;
import app.navigation.routes.ScreenRoute;
import app.navigation.routes.StampsInfoScreen;
import app.navigation.routes.TicketmasterWebScreen;
import app.navigation.routes.WalletOfferScreen;
import app.navigation.routes.WhatsIncludedOfferScreen;

import lists.ColorListFactory;
import lists.EmptyLists;
import lists.ModuleFactory;

public abstract class Tabs {
    public static final NavGraph coopLive;
    public static final NavGraph offers;
    public static final NavGraph causes;
    public static final NavGraph devSettings;
    public static final NavGraph donate;
    public static final NavGraph wallet;

    static {
        // Donate is built first and kept in a local because the wallet graph below passes it to
        // ModuleFactory.createFor. Moving this later would leave it unset at that point.
        NavGraph navGraph = new NavGraph(
                "donate",
                ScreenDestination.DONATE_LANDING,
                ColorListFactory.listOf(new ScreenRoute[]{
                        ScreenDestination.DONATE_COMPLETION,
                        DonateConfirmationScreen.INSTANCE,
                        DonateFormScreen.INSTANCE,
                        ScreenDestination.DONATE_INFO,
                        ScreenDestination.DONATE_LANDING
                }), EmptyLists.INSTANCE);
        donate = navGraph;

        // The start destination is also listed among the graph's screens. Each graph in this
        // initializer repeats its start screen in its member list.
        ScreenDestination destination= ScreenDestination.CAUSES_LIST;
        causes= new NavGraph("causes",
                destination,
                ColorListFactory.listOf(new ScreenDestinationType[]{
                        ScreenDestination.CAUSE_FILTER, destination}),
                EmptyLists.INSTANCE);

        CoopLiveHomeRoute homeRoute= CoopLiveHomeRoute.INSTANCE;
        coopLive= new NavGraph("coop_live",
                homeRoute,
                ColorListFactory.listOf(new ScreenRoute[]{homeRoute, TicketmasterWebScreen.INSTANCE}), EmptyLists.INSTANCE);
        ScreenDestination destination2= ScreenDestination.OFFERS;
        offers= new NavGraph("offers",
                destination2,
                ColorListFactory.listOf(new ScreenRoute[]{PromoOfferScreen.INSTANCE, destination2,
                        WhatsIncludedOfferScreen.INSTANCE}), EmptyLists.INSTANCE);

        ScreenDestination destination3= ScreenDestination.WALLET;

        // This is the only graph with a non-empty final argument, built by ModuleFactory.createFor
        // from the donate graph. Wallet therefore depends on donate being initialized.
        NavGraph navGraph2= new NavGraph("wallet",
                destination3,
                ColorListFactory.listOf(new ScreenRoute[]{WalletOfferScreen.INSTANCE, StampsInfoScreen.INSTANCE,
                        destination3, ScreenDestination.WALLET_MEMBERSHIP_CARD}),
                ModuleFactory.createFor(navGraph));
        NavGraph navGraph3= navGraph2;
        wallet= navGraph3;
        ScreenDestination destination4= ScreenDestination.DEV_SETTINGS_MENU;

        devSettings= new NavGraph("dev_settings", destination4,
                ColorListFactory.listOf(new ScreenDestinationType[]{destination4, ScreenDestination.DEV_SETTINGS_FEATURE_FLAGS, ScreenDestination.DEV_SETTINGS_NOTIFICATIONS}),
                EmptyLists.INSTANCE);
    }
}
