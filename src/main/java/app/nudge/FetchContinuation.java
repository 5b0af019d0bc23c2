package app.nudge;

import app.cause2.CauseOfferDetails;
import app.cause2.CauseOffersDefault;

import app.home.AccountFailure;
import app.home.AccountLoading;
import app.home.AccountState;
import app.home.BraveZoContent;
import app.home.BraveZoFailure;
import app.home.BraveZoLoading;
import app.home.BraveZoState;
import app.home.BraveZoSuccess;

import app.offers.OffersContent;
import app.offers.OffersScreenState;

import app.pairs.FirstInput;
import app.pairs.InputPair;
import app.pairs.SecondInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import uk.co.meldenia.app.engine.models.EcommOffer;
import uk.co.meldenia.app.engine.models.content.QuadeTraModelsKt;

/**
 * Implements six different two-input suspend transforms in one class, chosen by caseIndex. invoke
 * casts its two arguments, stores them on a fresh instance with the same case, and runs
 * invokeSuspend at once. invokeSuspend switches on caseIndex again, rethrows a failed resume
 * value, and builds the combined result without ever suspending. The cases filter a list by a set,
 * flag an offer by set membership, pick details over a fallback, map a BraveZoState to an
 * AccountState, and pair inputs into screen or input pairs.
 */
public final class FetchContinuation extends SuspendLambda implements Function3 {
    /**
     * first and second hold one call's two inputs; case 3 stores them the other way round, with
     * the list in first and the state in second.
     */
    public Object second;
    public Object first;
    /**
     * Selects the transform: 0 to 4 pick their own branch in both invoke and invokeSuspend, and
     * any other value uses the default pairing branch.
     */
    public final int caseIndex;

    public FetchContinuation(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    /**
     * Each branch builds a new instance, so the inputs of one invocation never overwrite another's
     * first and second.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.caseIndex) {
            case 0: {
                List list = (List) object;
                Set set = (Set) object2;
                Continuation continuation = (Continuation) object3;
                FetchContinuation fetchContinuation = new FetchContinuation(3, continuation, 0);
                fetchContinuation.first = list;
                fetchContinuation.second = set;
                return fetchContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                EcommOffer offer = (EcommOffer) object;
                Set set = (Set) object2;
                Continuation continuation = (Continuation) object3;
                FetchContinuation fetchContinuation = new FetchContinuation(3, continuation, 1);
                fetchContinuation.first = offer;
                fetchContinuation.second = set;
                return fetchContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CauseOfferDetails details = (CauseOfferDetails) object;
                CauseOffersDefault fallback = (CauseOffersDefault) object2;
                Continuation continuation = (Continuation) object3;
                FetchContinuation fetchContinuation = new FetchContinuation(3, continuation, 2);
                fetchContinuation.first = details;
                fetchContinuation.second = fallback;
                return fetchContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BraveZoState state = (BraveZoState) object;
                List list = (List) object2;
                Continuation continuation = (Continuation) object3;
                FetchContinuation fetchContinuation = new FetchContinuation(3, continuation, 3);
                // The state goes into second and the list into first, the order case 3 of
                // invokeSuspend reads them back in.
                fetchContinuation.second = state;
                fetchContinuation.first = list;
                return fetchContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                OffersContent content = (OffersContent) object;
                EcommOffer offer = (EcommOffer) object2;
                Continuation continuation = (Continuation) object3;
                FetchContinuation fetchContinuation = new FetchContinuation(3, continuation, 4);
                fetchContinuation.first = content;
                fetchContinuation.second = offer;
                return fetchContinuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FirstInput firstInput = (FirstInput) object;
                SecondInput secondInput = (SecondInput) object2;
                Continuation continuation = (Continuation) object3;
                // The default branch always creates index 5, which invokeSuspend also routes to
                // its default branch.
                FetchContinuation fetchContinuation = new FetchContinuation(3, continuation, 5);
                fetchContinuation.first = firstInput;
                fetchContinuation.second = secondInput;
                return fetchContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(object);
                List list = (List) this.first;
                Set set = (Set) this.second;
                Iterable iterable = (Iterable) list;
                ArrayList filtered = new ArrayList();
                // Items are copied in order to a new list only while the set lacks "showCause": an
                // empty set yields a copy of the whole list, and a set containing "showCause"
                // yields an empty list.
                for (Object item : iterable) {
                    if (!set.contains("showCause")) {
                        filtered.add(item);
                    }
                }
                return filtered;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                EcommOffer offer = (EcommOffer) this.first;
                Set set = (Set) this.second;
                EcommOffer result;
                // A null offer passes through as null without consulting the set.
                if (offer == null) {
                    result = null;
                } else {
                    // The offer is rebuilt with id, code, codePrompt, nudge and aboutPage copied,
                    // and the last constructor argument set to whether the set holds its id; e.g.
                    // id "A" with set {"A"} gives true.
                    boolean contains = set.contains(offer.getId());
                    result = new EcommOffer(offer.getId(), offer.getCode(), offer.getCodePrompt(), offer.getNudge(),
                            offer.getAboutPage(), contains);
                }
                return result;
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                CauseOfferDetails details = (CauseOfferDetails) this.first;
                CauseOffersDefault fallback = (CauseOffersDefault) this.second;
                // details wins whenever it is non-null; fallback is returned only when details is
                // null.
                return details == null ? fallback : details;
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                BraveZoState state = (BraveZoState) this.second;
                List nudges = (List) this.first;
                AccountState result;
                // Success becomes BraveZoContent built by buildPageContent from the content and
                // nudge list, with the refreshing flag kept; Loading becomes the shared
                // AccountLoading.
                if (state instanceof BraveZoSuccess) {
                    BraveZoSuccess success = (BraveZoSuccess) state;
                    result = new BraveZoContent(
                            QuadeTraModelsKt.buildPageContent(success.content, nudges, true, false),
                            success.refreshing);
                } else if (state instanceof BraveZoLoading) {
                    result = AccountLoading.INSTANCE;
                } else {
                    // Any BraveZoState other than Success, Loading or Failure has no mapping and
                    // raises NoWhenBranchMatchedException.
                    if (!(state instanceof BraveZoFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = new AccountFailure(((BraveZoFailure) state).error);
                }
                return result;
            }
            case 4: {
                ResultKt.throwOnFailure(object);
                OffersContent content = (OffersContent) this.first;
                EcommOffer offer = (EcommOffer) this.second;
                // Bundles both inputs unchanged into one OffersScreenState; no null check is made
                // on either.
                return new OffersScreenState(content, offer);
            }
            default: {
                ResultKt.throwOnFailure(object);
                FirstInput firstInput = (FirstInput) this.first;
                SecondInput secondInput = (SecondInput) this.second;
                // Pairs the two inputs in argument order.
                return new InputPair(firstInput, secondInput);
            }
        }
    }
}
