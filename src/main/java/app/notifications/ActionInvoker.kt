/*
 * Dispatches on the integer kind to one of 28 branches, each casting target to the type that
 * branch expects and then running an action on it. Callers pair a kind with a matching target when
 * constructing the invoker. A mismatched pair fails with a ClassCastException only when invoke
 * runs, not at construction. Some branches run side effects and return Unit, while others return a
 * Boolean, an Int, a string or a flow built from a source, a continuation and a mapper. Both
 * fields are read-only, so an instance can be invoked repeatedly against the same target.
 */
package app.notifications

import actions.ActionHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import app.analytics.AnalyticsEventTracker
import app.cause2.ResponseMapper
import app.causes.CauseFilterRequest
import app.causes.CauseFilterRequest2
import app.causes.CauseFilterViewModel
import app.causes.CauseFilterViewModel2
import app.causes.CauseListFragmentInteractions
import app.config.ConfigApiClient
import app.config.ConfigFetchContinuation
import app.config.ConfigUpdateHolder
import app.customer.CustomerRepository2
import app.customer.CustomerRepositoryCollector
import app.customer.OffersFlowContinuation
import app.events.TabEvents
import app.games.GamesFetchContinuation
import app.membership.StampPresenter
import app.offer.whatsincluded.OfferViewModel
import app.offers.OfferActionCall
import app.offers.OffersApi
import app.offers2.OffersScreenInteractions
import app.repository.CompletionCallback
import app.repository.Success
import app.screen.CustomerSignInViewModel
import app.ui.base.DeferredActionFragment
import app.ui.common.ComposeHelpers
import auth.AuthResources
import builders.FlowBuilders
import collections.ArrayListsKt
import coroutines.core.CoroutineLauncher
import databinding.OffersOverlayBinding
import extensions.FragmentExtensions
import flow.CompletionFlow
import flow.ConstantFlow
import flow.FlowOps
import mappers.OfferResponseMapper
import navigation.HostFragment
import offers.ui.BaseOffersFragment
import offers.ui.OffersOverlayViewHolder
import ralnorel.OffersNavigationArgs
import scroll.ScrollStateHolder
import tracking.TrackingRepository
import transforms.FlowTransforms
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseDetailsFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommOfferAboutFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.CustomiseNotificationModalCoopLiveFragment
import uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded.WhatsIncludedOfferFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment
import uk.co.meldenia.app.ui.screens.main.settings.devSettings.DevSettingsFragment

// Shared no-argument callback; kind selects which captured action runs on the target.
class ActionInvoker(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {

    /**
     * The declared return type is Any?, so a caller that needs a result must know which kind it
     * built and cast the returned value itself.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val viewModel = this.target as NotificationPromptViewModel
                viewModel.showPrompt.updateState(null, false)
                return Unit
            }
            1 -> {
                // Generic arguments are erased, so this cast checks only for MutableState; a state
                // of another element type still passes here and takes the Boolean true.
                @Suppress("UNCHECKED_CAST")
                val showDialog = this.target as MutableState<Boolean>
                showDialog.value = true
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 both require the injected repository to be the concrete
                // CustomerRepository2; any other implementation throws at the cast before refresh
                // is called.
                val viewModel = this.target as CustomerSignInViewModel
                (viewModel.customerRepository as CustomerRepository2).refresher.refresh()
                return Unit
            }
            3 -> {
                val viewModel = this.target as StampPresenter
                (viewModel.dependencies.customerRepository as CustomerRepository2).refresher.refresh()
                return Unit
            }
            4 -> {
                val callback = this.target as TrackingRepository
                // The repository goes to the static onCallback as an argument rather than having
                // an instance method called on it.
                TrackingRepository.onCallback(callback)
                return Unit
            }
            5 -> {
                val captured = this.target as HostFragment
                val fragmentManager = captured.childFragmentManager
                // Returns true when the child fragment manager holds at least one back-stack
                // entry, for example 1 entry gives true and 0 gives false; nothing is popped here.
                return fragmentManager.backStackEntryCount > 0
            }
            6 -> {
                val presenter = this.target as OffersApi
                // The flow pairs presenter.source with a GamesFetchContinuation and passes it
                // through a mapper; it is returned to the caller and is not collected in this
                // branch.
                return FlowTransforms.mapWith(
                    FlowBuilders.fromSource(presenter.source, GamesFetchContinuation(presenter, null, 1)),
                    OfferResponseMapper(25)
                )
            }
            7 -> {
                val fragment = this.target as CauseDetailsFragment
                FragmentExtensions.close(fragment)
                return Unit
            }
            8 -> {
                val viewModel = this.target as CauseFilterViewModel
                // Launches CauseFilterRequest in the view model's coroutine scope and returns
                // Unit, so the caller receives no handle to the launched work.
                CoroutineLauncher.launch(viewModel.coroutineScope(), null, 0, CauseFilterRequest(viewModel, null), 3)
                return Unit
            }
            9 -> {
                val interactions = this.target as CauseListFragmentInteractions
                // Forwards to the stored onAction callback; what actually runs is decided by
                // whoever set that callback.
                interactions.onAction.invoke()
                return Unit
            }
            10 -> {
                val viewModel = this.target as CauseFilterViewModel2
                // Same launch shape as kind 8, but with the second filter view model and its
                // request type.
                CoroutineLauncher.launch(viewModel.coroutineScope(), null, 0, CauseFilterRequest2(viewModel, null), 3)
                return Unit
            }
            11 -> {
                val holder = this.target as ScrollStateHolder
                return (holder.scrollValue.state as a0_2).g()
            }
            12 -> {
                val fragment = this.target as EcommOfferAboutFragment
                ComposeHelpers.findNavController(fragment).navigateUp()
                return Unit
            }
            13 -> {
                val fragment = this.target as DeferredActionFragment
                // Notifies the fragment directly; it gets no other argument from this invoker.
                fragment.onContentReady()
                return Unit
            }
            14 -> {
                val fragment = this.target as CustomiseNotificationModalCoopLiveFragment
                val tracker = fragment.analytics as AnalyticsEventTracker
                tracker.tracker.track(TabEvents.CUSTOMISE_NOTIFICATIONS)
                // The event is tracked and the settings saved before navigateUp, so both have
                // happened by the time this handler leaves the screen.
                fragment.viewModel.saveSettings()
                ComposeHelpers.findNavController(fragment).navigateUp()
                return Unit
            }
            15 -> {
                // Sets the overlay's loading view fully opaque, with alpha 1.0; the binding must
                // be an OffersOverlayBinding or the cast throws.
                val handler = this.target as OffersOverlayViewHolder
                (handler.binding as OffersOverlayBinding).loadingView.alpha = 1.0f
                return Unit
            }
            16 -> {
                val binding = this.target as BaseOffersFragment
                // Returns the current number of offers as an Int, for example 0 for an empty list.
                return binding.offers.size
            }
            17 -> {
                val strings = this.target as AuthResources
                val array = strings.context.resources.getStringArray(2130903040)
                // Joins the resource string array with a single space between entries, so the
                // entries A and B become "A B".
                val joined = ArrayListsKt.joinToString(" ", 62, array)
                return joined
            }
            18 -> {
                val fragment = this.target as OffersNavigationArgs
                return com.bumptech.glide.c_2.B(fragment.data)
            }
            19 -> {
                val mainActivity = this.target as OffersScreenInteractions
                mainActivity.onAction.invoke()
                return Unit
            }
            20 -> {
                val holder = this.target as ConfigUpdateHolder
                val service = holder.client as ConfigApiClient
                val config = service.appConfig
                // When appConfig is already held, it is wrapped in Success inside a ConstantFlow,
                // so both branches hand the caller a flow.
                val lambdaV = if (config != null) {
                    // Config already cached: emit it directly
                    val result = Success(config)
                    val loaded = ConstantFlow(1, result)
                    loaded
                } else {
                    val bb = GamesFetchContinuation(service, null, 4)
                    // Without a cached config, responses from service.loader are mapped through
                    // ResponseMapper to build a fetch flow.
                    val mapped = FlowTransforms.mapWith(FlowBuilders.fromSource(service.loader, bb), ResponseMapper(5))
                    val key = ConfigFetchContinuation(service, null)
                    val completion = CompletionCallback(key, null)
                    // ConfigFetchContinuation is attached through CompletionFlow as the completion
                    // step, and the result is bound to service.scope.
                    val built = FlowOps.applyContext(CompletionFlow(mapped, completion, 3), service.scope)
                    built
                }
                return lambdaV
            }
            21 -> {
                val fragment = this.target as WhatsIncludedOfferFragment
                return com.bumptech.glide.c_2.B(fragment.args.offer)
            }
            22 -> {
                val fragment = this.target as Offer
                return com.bumptech.glide.c_2.B(fragment)
            }
            23 -> {
                val viewModel = this.target as OfferViewModel
                val offersApi = viewModel.offersApi as OffersApi
                val offer = viewModel.offer
                val call = OfferActionCall(offersApi, offer, null, 3)
                val flow = FlowTransforms.mapWith(FlowBuilders.fromSource(offersApi.source, call), OfferResponseMapper(24))
                // Unlike kind 6, which returns the mapped flow as is, this branch also applies
                // offersApi.scope as context before returning it.
                val merged = FlowOps.applyContext(flow, offersApi.scope)
                return merged
            }
            24 -> {
                val fragment = this.target as DeleteAccountFragment
                // Closes the fragment through the same extension that kind 7 uses.
                FragmentExtensions.close(fragment)
                return Unit
            }
            25 -> {
                val fragment = this.target as DevSettingsFragment
                ComposeHelpers.findNavController(fragment).navigateUp()
                return Unit
            }
            26 -> {
                val holder = this.target as ActionHolder?
                if (holder != null) {
                    // A null holder and a null action are both skipped, so this kind then does
                    // nothing and returns Unit instead of throwing.
                    holder.action?.invoke()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 26, negatives included, falls through to here and needs a
                // CustomerRepository2 target.
                val viewModel = this.target as CustomerRepository2
                val call = CustomerRepositoryCollector(viewModel, null, 0)
                val mapped = FlowTransforms.mapWith(FlowBuilders.fromSource(viewModel.source, call), ResponseMapper(14))
                // The mapped flow is further combined with OffersFlowContinuation before the
                // result is returned.
                val c2 = FlowTransforms.combineWith(mapped, OffersFlowContinuation(viewModel, null))
                return c2
            }
        }
    }
}
