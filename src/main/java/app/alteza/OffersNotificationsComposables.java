/*
 * Composable content for the offers notification screens, with two modes fixed by whichever
 * constructor runs. Mode 0 builds a dialog from two callbacks and a string resource, and mode 1
 * shows the topic offer list for a modal fragment. g casts the two Object fields back according to
 * type, so a field holding the wrong kind of value would throw a ClassCastException.
 */
package app.alteza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notifications2.ModalFragmentCallback;
import app.notifications2.NotificationTopicsViewModel;
import app.preferences.ui.MarketingPreferencesKt;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.ContentLambda;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import reflect.MethodReference;

import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen;
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment;

public final class OffersNotificationsComposables implements Function2 {
    /**
     * Holds a Function0 in mode 0 and a NotificationTopicsViewModel in mode 1.
     */
    public final Object dialogContent;
    /**
     * Holds a Function0 in mode 0 and the OffersNotificationsModalFragment in mode 1.
     */
    public final Object dismissHandler;
    public final int resId;
    public final int type;

    /**
     * Sets mode 0. The dismiss handler later feeds the first content lambda, and the dialog
     * content feeds both the remembered callback and the second lambda.
     */
    public OffersNotificationsComposables(Function0 dialogContent, Function0 dismissHandler, int resId) {
        this.type = 0;
        this.dialogContent = dialogContent;
        this.dismissHandler = dismissHandler;
        this.resId = resId;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips recomposition when nothing has changed.
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R();
                } else {
                    androidx.compose.runtime.o_2 composerImpl = androidx.compose.runtime.o_2.of(composer);
                    composerImpl.X(-621315953);
                    Function0 function0 = (Function0) this.dialogContent;
                    // The flag from h for the dialog content and the stored value read from M
                    // decide below whether a new ClickCallback with tag 6 is built; the k_2.a
                    // marker stands for nothing stored yet.
                    boolean changed = composerImpl.h(function0);
                    Object cached = composerImpl.M();
                    // Reuses the remembered callback unless the content changed.
                    if (changed || cached == androidx.compose.runtime.k_2.a) {
                        cached = new ClickCallback(function0, 6);
                        composerImpl.i0(cached);
                    }
                    Function0 callback = (Function0) cached;
                    composerImpl.v(false);
                    Function0 function03 = (Function0) this.dismissHandler;
                    ComposableLambda firstContent = ComposableLambdas.composableLambda(composerImpl, -254324128, new ContentLambda(function03, 7));
                    ComposableLambda secondContent = ComposableLambdas.composableLambda(composerImpl, -1622784738, new ContentLambda(function0, 8));
                    int resId = this.resId;
                    // The remembered callback goes first, then the three lambdas built above; the
                    // last one renders resId through mode 0 of StringResourceContent.
                    androidx.compose.material.q_2.a(callback, firstContent, null, secondContent, ComposableLambdas.composableLambda(composerImpl, 1987952253, new StringResourceContent(resId, 0)), null, null, 0L, 0L, null, composerImpl, 27696, 996);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && androidx.compose.runtime.o_2.of(composer2).D()) {
                    androidx.compose.runtime.o_2.of(composer2).R();
                } else {
                    OffersNotificationsModalFragment offersNotificationsModalFragment = (OffersNotificationsModalFragment) this.dismissHandler;
                    // The extra callback with tag 1 is passed only when the fragment's start
                    // screen is ALL_TOPICS; for any other start screen OfferList receives null in
                    // that slot.
                    ModalFragmentCallback modalFragmentCallback = offersNotificationsModalFragment.getStartArgs().startScreen == OffersNotificationStartScreen.ALL_TOPICS ? new ModalFragmentCallback(offersNotificationsModalFragment, 1) : null;
                    // Refers to the fragment's onCustomiseCheckChanged, which takes a
                    // NotificationTopic and a boolean, and is handed to OfferList as a
                    // two-argument callback.
                    MethodReference methodReference = new MethodReference(2, offersNotificationsModalFragment, OffersNotificationsModalFragment.class, "onCustomiseCheckChanged", "onCustomiseCheckChanged(Luk/co/meldenia/app/engine/pushnotifications/NotificationTopic;Z)V", 0, 1);
                    ModalFragmentCallback modalFragmentCallback2 = new ModalFragmentCallback(offersNotificationsModalFragment, 4);
                    int resId2 = this.resId;
                    MarketingPreferencesKt.OfferList((NotificationTopicsViewModel) this.dialogContent, resId2, modalFragmentCallback, methodReference, modalFragmentCallback2, composer2, 8);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets mode 1, pairing the topics view model and resource id with the fragment whose start
     * arguments and callbacks g reads.
     */
    public OffersNotificationsComposables(NotificationTopicsViewModel notificationTopicsViewModel, int resId, OffersNotificationsModalFragment offersNotificationsModalFragment) {
        this.type = 1;
        this.dialogContent = notificationTopicsViewModel;
        this.resId = resId;
        this.dismissHandler = offersNotificationsModalFragment;
    }
}
