/*
 * Suspend lambda that combines three flow values into one screen state. The mode is picked by
 * switchId. Mode 0 wraps title, stamps and list into OffersLoadedState. Mode 1 turns the causes
 * result into a filter state, marking each cause's selection. Any other mode filters promo offers
 * by excluded and marked ids and chooses how to present them. invoke copies its arguments into a
 * fresh instance of the same mode and runs invokeSuspend at once; that body never suspends.
 */
package app.wallet;

import app.cause2.CauseFailed;
import app.cause2.CauseLoaded;
import app.cause2.CauseLoading;
import app.cause2.CauseSelected;
import app.cause2.CauseSelecting;
import app.cause2.CauseSelection;
import app.cause2.CauseSelectionFailed;
import app.cause2.CauseState;
import app.cause2.CausesWithFilter;
import app.cause2.SelectionState;
import app.causes.CauseFilterState;
import app.causes.CauseWithSelectedState;
import app.causes.CausesError;
import app.causes.CausesList;
import app.causes.ErrorState;
import app.flow.ListState;
import app.offers2.FullScreenRalnoRel;
import app.offers2.MinimisedRalnoRel;
import app.offers2.OffersInitialValue;
import app.offers2.RalnoRelState;
import app.repository.Failure;
import app.repository.Result;
import app.repository.Success;
import app.streaks.StampContent;

import collections.CollectionSizes;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import promo.OfferChecks;

import uk.co.meldenia.app.engine.models.Cause;
import uk.co.meldenia.app.engine.models.CauseFilterCategory;
import uk.co.meldenia.app.engine.models.PromoOffer;

public final class OfferFilterSuspend extends SuspendLambda implements Function4 {
    public final int switchId;
    /**
     * Inputs set by invoke just before invokeSuspend reads them; their types depend on switchId.
     */
    public Object source;
    public Object secondary;
    public Object tertiary;

    public OfferFilterSuspend(int arity, Continuation continuation, int switchId) {
        super(arity, continuation);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuationObject) {
        switch (this.switchId) {
            case 0:
                TitleProvider titleProvider = (TitleProvider) first;
                StampContent stampContent = (StampContent) second;
                ListState listState = (ListState) third;
                Continuation continuation = (Continuation) continuationObject;
                // A fresh instance for each call keeps concurrent combinations from sharing the
                // input fields.
                OfferFilterSuspend offerFilterSuspend = new OfferFilterSuspend(4, continuation, 0);
                offerFilterSuspend.source = titleProvider;
                offerFilterSuspend.secondary = stampContent;
                offerFilterSuspend.tertiary = listState;
                return offerFilterSuspend.invokeSuspend(Unit.INSTANCE);
            case 1:
                CausesWithFilter causesWithFilter = (CausesWithFilter) first;
                CauseState causeState = (CauseState) second;
                CauseSelection causeSelection = (CauseSelection) third;
                Continuation continuation2 = (Continuation) continuationObject;
                OfferFilterSuspend offerFilterSuspend2 = new OfferFilterSuspend(4, continuation2, 1);
                offerFilterSuspend2.source = causesWithFilter;
                offerFilterSuspend2.secondary = causeState;
                offerFilterSuspend2.tertiary = causeSelection;
                return offerFilterSuspend2.invokeSuspend(Unit.INSTANCE);
            default:
                // Any switchId other than 0 and 1 lands here and is treated as the offer-filtering
                // mode.
                OfferFilterSuspend offerFilterSuspend3 = new OfferFilterSuspend(4, (Continuation) continuationObject, 2);
                offerFilterSuspend3.source = (List) first;
                offerFilterSuspend3.secondary = (Set) second;
                offerFilterSuspend3.tertiary = (Set) third;
                return offerFilterSuspend3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                // The stamp content is the first constructor argument, although it arrives second.
                return new OffersLoadedState((StampContent) this.secondary, (TitleProvider) this.source, (ListState) this.tertiary);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CausesWithFilter causesWithFilter = (CausesWithFilter) this.source;
                CauseState causeState = (CauseState) this.secondary;
                CauseSelection causeSelection = (CauseSelection) this.tertiary;
                // The persisted selection is only known once the cause is loaded. Failed or
                // loading gives null, and any other CauseState throws
                // NoWhenBranchMatchedException.
                boolean isLoaded = causeState instanceof CauseLoaded;
                CausesError causesError = null;
                Integer selectedCauseId;
                if (isLoaded) {
                    selectedCauseId = ((CauseLoaded) causeState).causeId;
                } else {
                    if (!(causeState instanceof CauseFailed) && !(causeState instanceof CauseLoading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    selectedCauseId = null;
                }
                Result causes = causesWithFilter.causes;
                boolean causesLoading = causes instanceof app.repository.LoadingState;
                CauseFilterCategory causeFilterCategory = causesWithFilter.appliedFilter;
                CauseFilterState causeFilterState;
                // A loading result gives a LoadingState and a failure gives an ErrorState, both
                // keeping the applied filter. Only a Success yields a list.
                if (causesLoading) {
                    causeFilterState = new app.causes.LoadingState(causeFilterCategory);
                } else if (causes instanceof Failure) {
                    causeFilterState = new ErrorState(causeFilterCategory);
                } else {
                    if (!(causes instanceof Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Iterable causeList = (Iterable) ((Success) causes).data;
                    ArrayList causesWithState = new ArrayList<>(CollectionSizes.sizeOrDefault(causeList, 10));
                    for (Cause cause : (Iterable<Cause>) causeList) {
                        SelectionState selectionState;
                        // A selection in progress or just finished for this cause overrides the
                        // persisted one; e.g. persisted id 5 with CauseSelecting for id 7 gives 7
                        // SELECTING and 5 still SELECTED.
                        if (causeSelection != null && causeSelection.getCauseId() == cause.getId()) {
                            if (causeSelection instanceof CauseSelecting) {
                                selectionState = SelectionState.SELECTING;
                            } else if (causeSelection instanceof CauseSelectionFailed) {
                                // One failed selection sets the list-wide error, so the whole
                                // CausesList carries FAILED_TO_SELECT.
                                causesError = CausesError.FAILED_TO_SELECT;
                                selectionState = SelectionState.ERROR;
                            } else {
                                if (!(causeSelection instanceof CauseSelected)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                selectionState = SelectionState.SELECTED;
                            }
                        } else {
                            int id = cause.getId();
                            // With no persisted id, every other cause is UNSELECTED.
                            selectionState = selectedCauseId == null || selectedCauseId.intValue() != id ? SelectionState.UNSELECTED : SelectionState.SELECTED;
                        }
                        causesWithState.add(new CauseWithSelectedState(cause, selectionState));
                    }
                    // causesError stays null unless a matching CauseSelectionFailed was seen.
                    causeFilterState = new CausesList(causesWithState, causeFilterCategory, causesError);
                }
                return causeFilterState;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List offers = (List) this.source;
                Set excludedIds = (Set) this.secondary;
                Set markedIds = (Set) this.tertiary;
                Iterable iterable = offers;
                // Visible offers are those whose id is not excluded, kept in their original order.
                ArrayList visibleOffers = new ArrayList();
                for (Object offer : iterable) {
                    if (!excludedIds.contains(((PromoOffer) offer).getOffer().getId())) {
                        visibleOffers.add(offer);
                    }
                }
                // Marked offers are taken from the full list, so an excluded offer can still be
                // marked.
                ArrayList markedOffers = new ArrayList();
                for (Object offer : iterable) {
                    if (markedIds.contains(((PromoOffer) offer).getOffer().getId())) {
                        markedOffers.add(offer);
                    }
                }
                ArrayList unmarkedOffers = new ArrayList();
                // Offers still visible but not marked are found by equality against the marked
                // list.
                for (Object offer : visibleOffers) {
                    if (!markedOffers.contains((PromoOffer) offer)) {
                        unmarkedOffers.add(offer);
                    }
                }
                RalnoRelState ralnoRelState;
                // Any visible unmarked offer brings up the full-screen state with all visible
                // offers; e.g. ids 1,2,3 with 3 excluded and only 1 marked leaves 2 unmarked,
                // giving FullScreen([1,2]).
                if (!unmarkedOffers.isEmpty()) {
                    ralnoRelState = new FullScreenRalnoRel(visibleOffers);
                } else {
                    // Minimised as soon as any visible offer fails the check
                    if (!visibleOffers.isEmpty()) {
                        Iterator iterator = visibleOffers.iterator();
                        while (iterator.hasNext()) {
                            if (!OfferChecks.isHidden(((PromoOffer) iterator.next()).getOffer())) {
                                // This returns at once with every visible offer, not only the one
                                // that was checked.
                                return new MinimisedRalnoRel(visibleOffers);
                            }
                        }
                    }
                    // Reached when no offer is visible, or when every visible offer is hidden by
                    // OfferChecks; an empty input list also ends here.
                    ralnoRelState = OffersInitialValue.INSTANCE;
                }
                return ralnoRelState;
        }
    }
}
