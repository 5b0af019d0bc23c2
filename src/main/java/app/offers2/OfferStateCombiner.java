/*
 * Combines the latest raw offers state, offer list, filter state and selected offer into the
 * single ScreenState the screen shows. Each call to i() copies the four inputs into a fresh
 * instance and runs s() on it. s() branches on the raw state's type. A list state, or a loading
 * state that carries a cached list, becomes an OffersState. That OffersState carries a threshold
 * result, a selection flag and an optional filter mode worked out from the notification
 * preferences. The other cases map to fixed singletons, and any unknown subtype throws.
 */
package app.offers2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import uk.co.meldenia.app.engine.models.EcommOffer;

/**
 * Works as a coroutine lambda template whose resolver and preferences stay fixed while the four
 * inputs change per run.
 */
public final class OfferStateCombiner extends C7.j_2 implements I7.e_2 {
    /**
     * The four input fields are written by i() on the fresh instance just before s() reads them;
     * they stay unset on the template.
     */
    public EcommOffer selectedOffer;
    public List offers;
    public AnimatedOffersState rawState;
    public final OffersNotifications preferences;
    public final RalnoRelViewModel resolver;
    public RalnoRelState filter;

    public OfferStateCombiner(RalnoRelViewModel ralnoRelViewModel, OffersNotifications offersNotifications, A7.a_2 continuation) {
        // Arity 5 covers the four combined inputs plus the continuation passed last.
        super(5, continuation);
        this.resolver = ralnoRelViewModel;
        this.preferences = offersNotifications;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        AnimatedOffersState rawState = (AnimatedOffersState) obj;
        List offers = (List) obj2;
        RalnoRelState filter = (RalnoRelState) obj3;
        EcommOffer selectedOffer = (EcommOffer) obj4;
        A7.a_2 continuation = (A7.a_2) obj5;
        // A new instance per combination keeps each run's inputs separate, so one run never
        // overwrites another's fields.
        OfferStateCombiner offerStateCombiner = new OfferStateCombiner(this.resolver, this.preferences, continuation);
        offerStateCombiner.rawState = rawState;
        offerStateCombiner.offers = (List) offers;
        offerStateCombiner.filter = filter;
        offerStateCombiner.selectedOffer = selectedOffer;
        return offerStateCombiner.s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        B7.a_2 suspended = B7.a_2.COROUTINE_SUSPENDED;
        w7.m_2.b(result);
        AnimatedOffersState animatedOffersState = this.rawState;
        List list = this.offers;
        RalnoRelState ralnoRelState = this.filter;
        EcommOffer ecommOffer = this.selectedOffer;
        ScreenState screenState;
        if (animatedOffersState instanceof OffersListState) {
            this.resolver.getClass();
            boolean meetsOfferThreshold = RalnoRelViewModel.meetsOfferThreshold(animatedOffersState, list, false);
            OffersFilterMode newOnly = null;
            // A filter mode is only chosen when the threshold is met. "No notifications" wins over
            // "unseen topics", and if neither holds the mode stays null. For example, a met
            // threshold with hasNoNotifications false and hasUnseenTopics true gives NEW.
            if (meetsOfferThreshold) {
                this.resolver.getClass();
                if (this.preferences.hasNoNotifications()) {
                    newOnly = OffersFilterMode.ALL;
                } else if (this.preferences.hasUnseenTopics()) {
                    newOnly = OffersFilterMode.NEW;
                }
            }
            // The maximum selection comes from the list state itself, while the offers list passed
            // to OffersState is the separate combined input.
            screenState = new OffersState(((OffersListState) animatedOffersState).maxSelection, list, ralnoRelState, ecommOffer, meetsOfferThreshold, RalnoRelViewModel.isAnyOfferSelected(this.resolver, animatedOffersState, list), newOnly);
        } else if (animatedOffersState instanceof LoadingOffers) {
            LoadingOffers loadingOffers = (LoadingOffers) animatedOffersState;
            // This repeats the list-state derivation, but takes maxSelection from the cached list
            // state, so a reload can still show the previous limits.
            if (loadingOffers.cache != null) {
                this.resolver.getClass();
                boolean meetsOfferThreshold2 = RalnoRelViewModel.meetsOfferThreshold(animatedOffersState, list, false);
                OffersFilterMode newOnly2 = null;
                if (meetsOfferThreshold2) {
                    this.resolver.getClass();
                    if (this.preferences.hasNoNotifications()) {
                        newOnly2 = OffersFilterMode.ALL;
                    } else if (this.preferences.hasUnseenTopics()) {
                        newOnly2 = OffersFilterMode.NEW;
                    }
                }
                screenState = new OffersState(loadingOffers.cache.maxSelection, list, ralnoRelState, ecommOffer, meetsOfferThreshold2, RalnoRelViewModel.isAnyOfferSelected(this.resolver, animatedOffersState, list), newOnly2);
            } else {
                screenState = OffersEmpty.INSTANCE;
            }
        } else if (animatedOffersState instanceof EmptyState) {
            OffersLoading offersLoading = OffersLoading.INSTANCE;
            screenState = offersLoading;
        } else {
            // Adding a new subtype of AnimatedOffersState needs its own branch here, or every
            // emission of it fails with this exception.
            throw new NoWhenBranchMatchedException();
        }

        return screenState;
    }
}
