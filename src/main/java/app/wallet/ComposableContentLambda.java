/*
 * Compose content function with two modes chosen by switchId. Mode 0 wraps balance content in a
 * bubble layout, with the selection flag taken from whether a value is present. Any other mode
 * renders a membership card whose three callbacks are grouped into MembershipCardInteractions. The
 * six Object fields are shared slots whose types change with the mode, so each branch casts them
 * differently. Both modes may end early on a skip path and always return Unit.
 */
package app.wallet;

import android.app.Activity;

import androidx.compose.runtime.State;

import app.actions.ActionLambda;
import app.actions.NavigatorLambda;
import app.membership.MembershipCardInteractions;
import app.membership.MembershipCardState;
import app.membership.StampPresenter;
import app.notifications.ActionInvoker;
import app.ui.helpers.ComposeHelpersKt;

import cards.MembershipCardContent;

import composable.ComposableLambda;
import composables.ComposableLambdaFactory;

import core.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendFunction3;

import layout.LayoutState;

import services.ServiceClient;

import shapes.DefaultShapes;

import com.valentinilk.shimmer.Shimmer;

public final class ComposableContentLambda implements Function2 {
    public final int switchId;
    /**
     * Untyped slot: a SuspendFunction3 cast on to ComposableLambda in mode 0, and a State holding
     * the card state in the other mode.
     */
    public final Object content;
    /**
     * Holds the selected item in mode 0 and the lazy list state in the other mode.
     */
    public final Object listState;
    public final Object viewModel;
    public final Object client;
    public final Object activity;
    public final Object scope;

    public ComposableContentLambda(Object content, Object listState, Object viewModel, Object client, Object activity, Object scope, int switchId) {
        this.switchId = switchId;
        this.content = content;
        this.listState = listState;
        this.viewModel = viewModel;
        this.client = client;
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.switchId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Skipping is only considered when the changed flags masked by 11 equal 2; e.g.
                // changed 6 qualifies (6 & 11 = 2), but changed 3 does not.
                if ((((Number) changed).intValue() & 11) == 2) {
                    androidx.compose.runtime.o_2 composerImpl = androidx.compose.runtime.o_2.of(composer);
                    if (composerImpl.D()) {
                        composerImpl.R();
                        break;
                    }
                }
                // Any non-null value in this slot counts as a selection.
                boolean hasSelection = ((SelectedItem) this.listState) != null;
                ItemState itemState = (ItemState) this.activity;
                BalanceActions balanceActions = (BalanceActions) this.scope;
                LayoutState layoutState = (LayoutState) this.viewModel;
                Shimmer shimmerInstance = (Shimmer) this.client;
                // The balance content is a new BalanceLambda in its mode 0, built from the layout,
                // shimmer, item state and actions read from the slots above.
                ComposableLambda balanceContent = ComposableLambdaFactory.create(composer, -1164596926, new BalanceLambda(layoutState, shimmerInstance, itemState, balanceActions, 0));
                // The content slot must hold a ComposableLambda, or the cast fails.
                ComposeHelpersKt.bubbleLayout(null, (ComposableLambda) ((SuspendFunction3) this.content), hasSelection, 0.0f, false, balanceContent, composer, 196656);
                break;
            default:
                androidx.compose.runtime.Composer cardComposer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2) {
                    androidx.compose.runtime.o_2 skipComposer = androidx.compose.runtime.o_2.of(cardComposer);
                    if (skipComposer.D()) {
                        skipComposer.R();
                        break;
                    }
                }
                // The modifier is built from a fixed layout value, a colour read from the composer
                // and the default shape.
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.m_2.d(androidx.compose.foundation.layout.c0_2.c, ((androidx.compose.material.S_2) androidx.compose.runtime.o_2.of(cardComposer).n(androidx.compose.material.U_2.a)).m(), DefaultShapes.DEFAULT);
                // The card state is read from a State, so its current value is taken on each
                // invocation.
                MembershipCardState membershipCardState = (MembershipCardState) ((State) this.content).getValue();
                ServiceClient serviceClient = (ServiceClient) this.client;
                StampPresenter stampPresenter = (StampPresenter) this.viewModel;
                Activity activity = (Activity) this.activity;
                Lazy lazy = (Lazy) this.scope;
                // The action lambda receives the client, presenter, activity and lazy values read
                // from the slots.
                ActionLambda actionLambda = new ActionLambda(serviceClient, stampPresenter, activity, lazy);
                androidx.compose.runtime.o_2 cardComposerImpl = androidx.compose.runtime.o_2.of(cardComposer);
                cardComposerImpl.X(596163827);
                boolean listStateChanged = cardComposerImpl.h((androidx.compose.foundation.lazy.layout.u_2) this.listState);
                Object remembered = cardComposerImpl.M();
                // A new NavigatorLambda is made only when the check on the list state returns true
                // or the stored value is the k_2.a sentinel; otherwise the stored callback is
                // reused.
                if (listStateChanged || remembered == androidx.compose.runtime.k_2.a) {
                    remembered = new NavigatorLambda((androidx.compose.foundation.lazy.layout.u_2) this.listState, 1);
                    cardComposerImpl.i0(remembered);
                }
                Function0 listCallback = (Function0) remembered;
                cardComposerImpl.v(false);
                cardComposerImpl.X(596160351);
                boolean presenterChanged = cardComposerImpl.h(stampPresenter);
                Object remembered2 = cardComposerImpl.M();
                // The stamp callback follows the same rule, keyed on the presenter, and wraps it
                // in ActionInvoker mode 3.
                if (presenterChanged || remembered2 == androidx.compose.runtime.k_2.a) {
                    remembered2 = new ActionInvoker(3, stampPresenter);
                    cardComposerImpl.i0(remembered2);
                }
                Function0 stampCallback = (Function0) remembered2;
                cardComposerImpl.v(false);
                // The card receives the modifier, the current state and the action, list and stamp
                // callbacks together.
                MembershipCardContent.show(modifier, membershipCardState, new MembershipCardInteractions(actionLambda, listCallback, stampCallback), cardComposerImpl, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
