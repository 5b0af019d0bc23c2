/*
 * Routes each value reaching one flow collector into one of many conversions, chosen by the
 * integer tag fixed at construction. Most branches turn an upstream request or cache result into
 * an offer, list, topic, notification or update state and pass it on to the downstream collector
 * held in target, with context supplying the helper the conversion needs. Other branches drive an
 * offset animation or ripple and state-layer overlays, record a downstream failure or a matching
 * value into a shared Ref, or start a shared flow once. The only state kept across values lives in
 * the objects passed in: the ripple state layer, the list mapper's first-load flag and the Ref
 * holders.
 */
package app.offers.state

import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.h1_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.cache.CachingRequestState
import app.config.UpdateChecker
import app.config.UpdateOutcome
import app.events.EventTarget
import app.offer.whatsincluded.FailedState
import app.offer.whatsincluded.LoadingState as WhatsIncludedLoadingState
import app.offer.whatsincluded.OfferUiState
import app.offer.whatsincluded.OfferViewModel
import app.offer.whatsincluded.SuccessState
import app.offers.OfferFailure
import app.offers.OfferIdFailure
import app.offers.OfferIdLoading
import app.offers.OfferIdSuccess
import app.offers.OfferLoading
import app.offers.OfferSuccess
import app.offers.RegularOffersError
import app.offers.RegularOffersLoading
import app.offers.RegularOffersSource
import app.offers.RegularOffersState
import app.offers.RegularOffersSuccess
import app.offers.RemainingSelectionsCounter
import app.offers.SelectableOffersLoading
import app.offers.SelectableOffersState
import app.offers.SelectableOffersSuccess
import app.offers.UiStateEmpty
import app.offers.list.OffersListMapper
import app.offers.util.regularOffersOf
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import app.ripple.RippleInstance
import app.ripple.StateLayerSpecs
import app.salesforce.PushNotificationKeys
import app.salesforce.PushNotificationRequest
import app.salesforce.TopicEvent
import app.salesforce.topics.TopicRepository
import app.storage.StoredPreferences
import app.ui.sheet.SheetStateHolder
import app.util.version.versionParts
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import offers.ui.LoadedOffer
import offers.ui.OffersListContent
import offers.ui.OffersListEmpty
import offers.ui.OffersListError
import offers.ui.OffersListLoading
import uk.co.meldenia.app.engine.models.AppConfig
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.engine.models.WhatsIncluded

/**
 * Flow collector whose behaviour is selected by [tag]; [target] and [context]
 * hold the objects that the selected behaviour works on.
 */
class OfferStateHandler(val tag: Int, val target: Any?, val context: Any?) : FlowCollector<Any?> {

    /**
     * Each branch casts value, target and context to the types it expects, so a handler built with
     * the wrong objects for its tag fails with a ClassCastException on the first value rather than
     * at construction.
     */
    override suspend fun emit(value: Any?) {
        when (this.tag) {
            0 -> {
                (target as EventDispatcher).dispatch(context as EventTarget, value as DispatchedEvent)
            }
            1 -> {
                // Both offsets must be specified and their y differ to animate. For example,
                // (0,10) to (0,20) animates, while (0,10) to (5,10) snaps because only x changed.
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, *>
                // Animate only vertical moves between specified positions, otherwise jump
                if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y != targetValue.y) {
                    (context as CoroutineScope).launch { animatable.animateTo(targetValue) }
                } else {
                    // snapTo suspends emit until the jump is applied. The animated path runs in a
                    // launched coroutine, so emit returns before the animation ends and a later
                    // value can start a new animation.
                    animatable.snapTo(targetValue)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val coroutineScope = context as CoroutineScope
                // Press events create or remove ripples. Release and Cancel both end the ripple
                // that belongs to their originating press.
                val instance = target as RippleInstance
                if (interaction is PressInteraction.Press) {
                    instance.addRipple(interaction, coroutineScope)
                } else if (interaction is PressInteraction.Release) {
                    instance.removeRipple(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    instance.removeRipple(interaction.press)
                } else {
                    // Hover, focus and drag events are kept in the state layer's list. The most
                    // recent one still active decides the overlay's alpha.
                    val stateLayer = instance.stateLayer
                    val interactions = stateLayer.interactions
                    if (interaction is HoverInteraction.Enter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragInteraction.Cancel) {
                        interactions.remove(interaction.start)
                    } else {
                        // Returns before the state layer is touched, so any other interaction kind
                        // leaves the overlay and currentInteraction unchanged.
                        return
                    }
                    // The last entry is the newest still-active interaction. For example, after a
                    // hover enter and then a focus, focus is on top, and an unfocus leaves the
                    // hover on top again.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.rippleAlpha
                            // The alpha is chosen by the kind of event just received. An event
                            // that is not an enter, focus or drag start gives 0.0f.
                            val targetAlpha = if (interaction is HoverInteraction.Enter) {
                                rippleAlpha.value.hoveredAlpha
                            } else if (interaction is FocusInteraction.Focus) {
                                rippleAlpha.value.focusedAlpha
                            } else if (interaction is DragInteraction.Start) {
                                rippleAlpha.value.draggedAlpha
                            } else {
                                0.0f
                            }
                            // Hover keeps the default tween. Focus and drag start use a 45 ms
                            // tween with the easing A_2.d.
                            var incomingSpec: TweenSpec<Float> = StateLayerSpecs.defaultTweenSpec
                            if (newInteraction !is HoverInteraction.Enter) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    incomingSpec = TweenSpec(45, easing = A_2.d)
                                } else if (newInteraction is DragInteraction.Start) {
                                    incomingSpec = TweenSpec(45, easing = A_2.d)
                                }
                            }
                            coroutineScope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // The list is now empty, so the overlay fades to zero. The tween is
                            // chosen from the interaction being left.
                            val currentInteraction = stateLayer.currentInteraction
                            var outgoingSpec: TweenSpec<Float> = StateLayerSpecs.defaultTweenSpec
                            // Together these checks hold only for a drag start being left, which
                            // gets a 150 ms fade. Hover, focus and anything else use the default
                            // tween.
                            if (currentInteraction !is HoverInteraction.Enter &&
                                currentInteraction !is FocusInteraction.Focus &&
                                currentInteraction is DragInteraction.Start
                            ) {
                                outgoingSpec = TweenSpec(150, easing = A_2.d)
                            }
                            coroutineScope.launch { stateLayer.animatedAlpha.animateTo(0.0f, outgoingSpec) }
                        }
                        // Updated only when the top interaction changed, so a repeated event with
                        // the same top interaction starts no new animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            3 -> {
                // Converts a request result into an offer state. Every state carries an offer, so
                // Loading and Failure still have one to show.
                val requestState = value as Result<*>
                // When asSuccess() yields nothing or its data is null, the offer given as context
                // is used instead.
                val offer = requestState.asSuccess()?.responseData as Offer? ?: context as Offer
                val offerState = if (requestState is Success) {
                    OfferSuccess(offer)
                } else if (requestState is Failure) {
                    OfferFailure(offer, requestState.errorBody?.toString(), requestState.exception)
                } else if (requestState is LoadingState) {
                    OfferLoading(offer)
                } else {
                    // A Result subtype other than Success, Failure or LoadingState is rejected
                    // here instead of being passed on.
                    throw NoWhenBranchMatchedException()
                }
                (target as FlowCollector<Any?>).emit(offerState)
            }
            4 -> {
                // A null wrapper or a null state inside it leads to null being emitted downstream.
                val offersCachingRequestState = value as CachingRequestState<*>?
                val requestState = offersCachingRequestState?.state
                // A failure becomes RegularOffersError even when cached data exists. Context is
                // cast only on the other paths.
                val regularOffersState = if (requestState is Failure) {
                    RegularOffersError
                } else {
                    val source = context as RegularOffersSource
                    if (requestState is LoadingState) {
                        // While loading, cached offers, if any, are converted so the loading state
                        // can already carry them. Without a cache it carries null.
                        val cachedOffers = offersCachingRequestState?.data as Offers?
                        var regularOffers: Any? = null
                        if (cachedOffers != null) {
                            regularOffers = source.toRegularOffers(cachedOffers)
                        }
                        RegularOffersLoading(regularOffers as uk.co.meldenia.app.engine.models.RegularOffers?)
                    } else if (requestState is Success) {
                        RegularOffersSuccess(source.toRegularOffers(requestState.responseData as Offers))
                    } else if (requestState != null) {
                        // A non-null state of an unknown subtype throws. Only a null state falls
                        // through to null.
                        throw NoWhenBranchMatchedException()
                    } else {
                        null
                    }
                }
                (target as FlowCollector<Any?>).emit(regularOffersState)
            }
            5 -> {
                // Reduces regular-offer states to selectable ones. Null and RegularOffersError
                // both become UiStateEmpty.
                val regularOffersState = value as RegularOffersState?
                val counter = context as RemainingSelectionsCounter
                var selectableOffers: List<Offer>? = null
                if (regularOffersState != null) {
                    val regularOffers = regularOffersOf(regularOffersState)
                    if (regularOffers != null) {
                        val allOffers = regularOffers.offers
                        if (allOffers != null) {
                            // Only offers the counter accepts as selectable are kept. A missing
                            // state, missing regular offers or missing offer list leave this null.
                            selectableOffers = counter.filterSelectable(allOffers)
                        }
                    }
                }
                var selectableState: SelectableOffersState = UiStateEmpty
                if (regularOffersState != null && regularOffersState !is RegularOffersError) {
                    selectableState = if (regularOffersState is RegularOffersLoading) {
                        SelectableOffersLoading(selectableOffers)
                    } else if (regularOffersState is RegularOffersSuccess) {
                        val offers = selectableOffers ?: emptyList()
                        // Flags whether the selections counted in the new list differ from the
                        // counter's stored count. For example, a stored count of 2 and a counted 3
                        // give true.
                        val selectionChanged = counter.countSelections(offers) != counter.selectionCount
                        SelectableOffersSuccess(offers, selectionChanged)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                (target as FlowCollector<Any?>).emit(selectableState)
            }
            6 -> {
                val requestState = value as Result<*>
                // Mirrors the offer branch for ids: the response data is used as the id, and the
                // context string is used when the data is absent.
                val id = requestState.asSuccess()?.responseData as String? ?: context as String
                val offerIdState = if (requestState is Success) {
                    OfferIdSuccess(id)
                } else if (requestState is Failure) {
                    OfferIdFailure(id, requestState.errorBody?.toString(), requestState.exception)
                } else if (requestState is LoadingState) {
                    OfferIdLoading(id)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                (target as FlowCollector<Any?>).emit(offerIdState)
            }
            7 -> {
                val preferences = value as StoredPreferences
                // A token is looked up in every preferences value, and a request is emitted each
                // time, with null when no token is stored.
                val token = preferences.get(PushNotificationKeys.pushToken) as String?
                (target as FlowCollector<Any?>).emit(PushNotificationRequest(token))
            }
            8 -> {
                val subscribedTopics = value as Set<Any?>
                // Builds one event per topic in the repository's current list, in that order, each
                // marked by whether the incoming set contains it. An empty topic list emits an
                // empty list.
                val topics = (context as TopicRepository).topics.value
                val topicEvents = topics.map { topic -> TopicEvent(topic, subscribedTopics.contains(topic)) }
                (target as FlowCollector<Any?>).emit(topicEvents)
            }
            9 -> {
                // Calls c() on the sheet state and then emits the last element of the incoming
                // list, or null for an empty list.
                val values = value as List<Any?>
                val collector = target as FlowCollector<Any?>
                try {
                    val state: h1_2 = (context as SheetStateHolder).state
                    state.c()
                } catch (e: CancellationException) {
                    // Cancellation is swallowed; the last value is still emitted
                } finally {
                    // Emitting in finally means the value is passed on even when c() throws.
                    // Exceptions other than cancellation still propagate after the emission.
                    collector.emit(values.lastOrNull())
                }
            }
            10 -> {
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember that the failure came from downstream
                    (context as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrows so the downstream failure still ends the flow. The Ref only keeps a
                    // copy that the owner of the Ref can inspect afterwards.
                    throw e
                }
            }
            11 -> {
                // Runs the predicate on each value. The first value it accepts is stored, and
                // collection stops by throwing AbortFlowException with this collector as its
                // owner.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (context as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // Subscriber counts arrive as numbers and are narrowed to Int before the start check.
            12 -> onSubscriptionCount((value as Number).toInt())
            13 -> {
                // The Result is transformed with the function passed as context, and the
                // transformed Result is emitted as it is.
                val mapped = (value as Result<Any?>).map(context as (Any?) -> Any?)
                (target as FlowCollector<Any?>).emit(mapped)
            }
            14 -> {
                val selectableState = value as SelectableOffersState?
                val mapper = context as OffersListMapper
                // Null input gives an empty list. UiStateEmpty gives no offers and so also an
                // empty list.
                val loadedOffers: List<LoadedOffer> = if (selectableState != null) {
                    val offers = if (selectableState == UiStateEmpty) {
                        null
                    } else if (selectableState is SelectableOffersLoading) {
                        selectableState.offers
                    } else if (selectableState is SelectableOffersSuccess) {
                        selectableState.offers
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    offers?.map { offer -> LoadedOffer(offer) } ?: emptyList()
                } else {
                    emptyList()
                }
                val isLoading = selectableState is SelectableOffersLoading
                // Any settled non-null state, including UiStateEmpty, clears the first-load flag.
                // Later loading states then report false.
                if (!isLoading && selectableState != null) {
                    mapper.isFirstLoad = false
                }
                // The mapping runs as follows. UiStateEmpty becomes OffersListError, loading
                // becomes OffersListLoading with the flag, success becomes content or the empty
                // state when the list is empty, and null input emits null.
                val listState = if (selectableState == UiStateEmpty) {
                    OffersListError
                } else if (isLoading) {
                    OffersListLoading(loadedOffers, mapper.isFirstLoad)
                } else if (selectableState is SelectableOffersSuccess) {
                    val content = OffersListContent(0, loadedOffers)
                    if (loadedOffers.isNotEmpty()) content else OffersListEmpty(2132017678)
                } else if (selectableState != null) {
                    throw NoWhenBranchMatchedException()
                } else {
                    null
                }
                (target as FlowCollector<Any?>).emit(listState)
            }
            15 -> {
                // Only a successful result carrying an AppConfig produces an outcome. Otherwise
                // nothing is emitted for this value.
                val appConfig = (value as Result<*>).asSuccess()?.responseData as AppConfig?
                var outcome: UpdateOutcome? = null
                if (appConfig != null) {
                    val checker = context as UpdateChecker
                    val currentParts = versionParts(checker.appVersion)
                    val minimumParts = versionParts(appConfig.minVersion)
                    // Versions must split into the same number of parts, otherwise the check
                    // throws instead of comparing.
                    if (currentParts.size != minimumParts.size) {
                        throw IllegalArgumentException("App version format mismatch")
                    }
                    outcome = UpdateOutcome.Standard
                    // Parts are compared from the most significant one; the first differing part decides
                    val currentIterator = currentParts.iterator()
                    val minimumIterator = minimumParts.iterator()
                    // With current parts 2,5,1 and minimum parts 2,6,0, the first parts match and
                    // the loop continues, then 5 < 6 decides. The outcome is AppVersionDiscrepancy
                    // if the check is enabled, else Standard. Equal versions stay Standard.
                    while (currentIterator.hasNext() && minimumIterator.hasNext()) {
                        val currentPart = currentIterator.next()
                        val minimumPart = minimumIterator.next()
                        if (currentPart > minimumPart) {
                            break
                        }
                        if (currentPart >= minimumPart) {
                            continue
                        }
                        if (checker.isDiscrepancyCheckEnabled) {
                            outcome = UpdateOutcome.AppVersionDiscrepancy
                        }
                        break
                    }
                }
                if (outcome != null) {
                    (target as FlowCollector<Any?>).emit(outcome)
                }
            }
            else -> {
                // Maps any other tag's request result to the what's-included screen state. Every
                // state carries the view model's offer.
                val requestState = value as Result<*>
                val offerViewModel = context as OfferViewModel
                val uiState: OfferUiState = if (requestState is Success) {
                    // The success data must be a WhatsIncluded. A failure keeps only the offer and
                    // drops the error details.
                    SuccessState(offerViewModel.offer, requestState.responseData as WhatsIncluded)
                } else if (requestState is LoadingState) {
                    WhatsIncludedLoadingState(offerViewModel.offer)
                } else if (requestState is Failure) {
                    FailedState(offerViewModel.offer)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                (target as FlowCollector<Any?>).emit(uiState)
            }
        }
    }

    /** Emits [SharingCommand.START] once, on the first positive subscriber count. */
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts are ignored and never emit a stop command.
        if (count <= 0) {
            return
        }
        val started = target as Ref.BooleanRef
        // The shared flag is never reset here, so the count dropping to zero and rising again does
        // not emit START a second time.
        if (started.element) {
            return
        }
        started.element = true
        (context as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }
}
