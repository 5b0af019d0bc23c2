/*
 * Suspend lambda that maps a show-offers flag and an offers state to the title section's state.
 * Loaded offers are handed to WalletViewModel.resolveOfferState, and other states map to fixed
 * titles. invoke copies both inputs into a fresh instance and runs it at once without suspending.
 */
package app.wallet;

import app.causes.ErrorState;
import app.offers.LoadingState;
import app.offers.OffersState;
import app.offers.SuccessState;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class SuspendFilterLambda extends SuspendLambda implements Function3 {
    public final WalletViewModel owner;
    public OffersState value;
    public boolean flag;

    public SuspendFilterLambda(WalletViewModel walletViewModel, Continuation continuation) {
        super(3, continuation);
        this.owner = walletViewModel;
    }

    @Override
    public final Object invoke(Object flagObject, Object stateObject, Object continuation) {
        // The cast and unboxing throw if the flag is not a non-null Boolean.
        boolean booleanValue = ((Boolean) flagObject).booleanValue();
        OffersState offersState = (OffersState) stateObject;
        SuspendFilterLambda suspendFilterLambda = new SuspendFilterLambda(this.owner, (Continuation) continuation);
        suspendFilterLambda.flag = booleanValue;
        suspendFilterLambda.value = offersState;
        return suspendFilterLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean showOffers = this.flag;
        OffersState offersState = this.value;
        // A false flag hides the title whatever the offers state is.
        if (!showOffers) {
            return HiddenTitle.INSTANCE;
        }
        boolean isLoading = offersState instanceof LoadingState;
        LoadingTitle loadingTitle = LoadingTitle.INSTANCE;
        WalletViewModel walletViewModel = this.owner;
        if (isLoading) {
            // A loading state that already carries offers is resolved like a success; with null
            // offers it gives LoadingTitle.
            return ((LoadingState) offersState).offers != null ? WalletViewModel.resolveOfferState(walletViewModel, offersState) : loadingTitle;
        }
        if (offersState instanceof SuccessState) {
            return WalletViewModel.resolveOfferState(walletViewModel, offersState);
        }
        if (offersState instanceof ErrorState) {
            // An ErrorState gives the error title.
            return ErrorTitle.INSTANCE;
        }
        // Any other offers state falls back to the loading title.
        return loadingTitle;
    }
}
