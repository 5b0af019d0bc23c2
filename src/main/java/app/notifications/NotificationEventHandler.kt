/*
 * Turns each value from a flow into one concrete UI or state action, with the action chosen by
 * kind, which is fixed when the collector is built. Every branch casts target and value to the
 * types it expects. A kind paired with the wrong target or value fails with a ClassCastException
 * on the first emission. Most branches map an event to navigation, a permission request, a web
 * view call or a stored value, and throw NoWhenBranchMatchedException for null or unlisted events.
 * Kind 13 feeds OffersTopicAction.Other into a flow of the kind that kind 12 handles, so the two
 * can be chained.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notifications

import android.content.SharedPreferences
import android.os.Build
import android.webkit.WebView
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.adapters.ResultAdapter
import app.browser.LoadUrlEvent
import app.browser.ReloadEvent
import app.bubble.BubbleDisplayState
import app.bubble.BubbleNotification
import app.bubble.StatefulBubbleNotification
import app.callbacks.TaskListener
import app.ecomm.GoToEcomm
import app.ecomm.GoToNativeOnboarding
import app.ecomm.GoToServicesUnavailable
import app.ecomm.SearchEvent
import app.ecomm.nav.EcommHomeToServicesAvailableModal
import app.ecomm.nav.EcommHomeToServicesUnavailableModal
import app.flow.ForwardingFlow
import app.gms.api.ClientApi
import app.gms.client.ServiceClient
import app.gms.common.ApiOptions
import app.gms.common.ClientSettings
import app.gms.tasks.MainExecutors
import app.home.HomeToPopUpMessagingAction
import app.home.MembershipPopUpEvent
import app.offerprompts.NotificationSettingsStatus
import app.offers2.ActionOffersToOffersNotificationsModalFragment
import app.offers.ActionOffersToRalnoRel
import app.offers.OffersResultCallback
import app.offers.OffersTopicAction
import app.offers.OffersViewModel
import app.offers.header.OfferProgress
import app.offers.results.OffersResult
import app.offers.tabs.OffersDestination
import app.preferences.AppPreferences
import app.refresh.FinalState
import app.refresh.StoreImpl
import app.scheduler.TaskScheduler
import app.startup.OnStartStrategy1
import app.state.LatestValueStore
import app.state.StoredValue
import app.tasks.SchedulerRunnable
import app.tracking.ChangeTracker
import app.tracking.state.TrackedState
import app.ui.base.BaseNotificationPromptFragment
import app.ui.sheets.dismissSheet
import app.util.openNotificationSettings
import app.web.EcommHomeToEcommWebAction
import auth.LoginStatus
import com.bumptech.glide.c_2
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import ralnorel.RalnoRelEvent
import ralnorel.RalnoRelToastCoroutine
import uk.co.meldenia.app.engine.membership.GetMembershipPopUpMessagingUseCase
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.CustomiseNotificationModalCoopLiveFragment
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.settings.pushNotifications.NotificationSettingsFragment

/**
 * Flow collector whose handling of each value is selected by [kind]; [target] is the object the handler acts on.
 */
class NotificationEventHandler(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    /**
     * kind is checked again on every call, and each branch does its own casts, so a mistyped value
     * fails loudly instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as PermissionState?
                val fragment = target as NotificationSettingsFragment
                // OpenSettings opens the system notification settings and RequestPermission asks
                // for POST_NOTIFICATIONS; null or any other state throws.
                if (event == PermissionState.OpenSettings) {
                    openNotificationSettings(fragment)
                } else {
                    if (event != PermissionState.RequestPermission) {
                        throw NoWhenBranchMatchedException()
                    }
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // devices RequestPermission does nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.getSettingsLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    }
                }
            }

            // Overwrites the store on every emission, null included, so only the most recent value
            // is kept.
            1 -> {
                (target as LatestValueStore).latest.set(value as StoredValue?)
            }

            2 -> {
                // Ordinals 0 and 1 are no-ops, ordinal 2 runs logout cleanup, and any higher
                // ordinal throws. For example, a status with ordinal 2 removes delegate.key from
                // prefs and then queues a SchedulerRunnable.
                val ordinal = (value as LoginStatus).ordinal
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val cleanup = (target as OnStartStrategy1).logoutCleanup
                    // Clears the stored preference entry directly through its delegate.
                    val delegate = (cleanup.preferences as AppPreferences).storedValueDelegate
                    val editor = (delegate.prefs as SharedPreferences).edit()
                    editor.remove(delegate.key as String?)
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so the scheduled work below does not wait for the disk
                    // write.
                    editor.apply()
                    val scheduler = cleanup.scheduler as TaskScheduler
                    // The runnable receives the scheduler itself and runs on the scheduler's
                    // executor, not on the collecting coroutine.
                    scheduler.executor.execute(SchedulerRunnable(scheduler))
                }
            }

            3 -> {
                val event = value as LoadUrlEvent?
                if (event != null) {
                    // The State is read at emission time, so whichever WebView it holds then gets
                    // the load; a null event or a null WebView drops the URL.
                    val webView = (target as State<*>).value as WebView?
                    if (webView != null) {
                        webView.loadUrl(event.url, event.additionalHttpHeaders)
                    }
                }
            }

            4 -> {
                // A null ReloadEvent is ignored; any non-null one reloads whatever page the target
                // WebView currently shows.
                if ((value as ReloadEvent?) != null) {
                    (target as WebView).reload()
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // The value is stored in the shared ref before the throw, so it survives for the
                // caller. AbortFlowException owned by this collector stops the upstream after
                // exactly one value.
                throw AbortFlowException(this)
            }

            6 -> {
                val event = value as MembershipPopUpEvent?
                val fragment = target as HomeFragment
                // Both pop-up events navigate with the same action class and differ only in
                // message type; null or any other event throws.
                if (event == MembershipPopUpEvent.BlackForest) {
                    val type = GetMembershipPopUpMessagingUseCase.MembershipPopUpMessageType.BlackForest
                    c_2.z(fragment, HomeToPopUpMessagingAction(type))
                } else {
                    if (event != MembershipPopUpEvent.FrozenCheesecake) {
                        throw NoWhenBranchMatchedException()
                    }
                    val type = GetMembershipPopUpMessagingUseCase.MembershipPopUpMessageType.FrozenCheesecake
                    c_2.z(fragment, HomeToPopUpMessagingAction(type))
                }
            }

            7 -> {
                val searchEvent = value as SearchEvent?
                val fragment = target as EcommHomeFragment
                // Checked with is, so subclasses of each event type match too; null matches no
                // branch and throws.
                if (searchEvent is GoToEcomm) {
                    // The postcode is passed as the format argument of the string resource, and
                    // the formatted result becomes the web URL.
                    val url = fragment.getString(2132017388, searchEvent.postcode)
                    c_2.z(fragment, EcommHomeToEcommWebAction(url))
                } else if (searchEvent is GoToNativeOnboarding) {
                    c_2.z(
                        fragment,
                        EcommHomeToServicesAvailableModal(searchEvent.serviceAvailability, searchEvent.postcode)
                    )
                } else {
                    if (searchEvent !is GoToServicesUnavailable) {
                        throw NoWhenBranchMatchedException()
                    }
                    c_2.z(fragment, EcommHomeToServicesUnavailableModal(searchEvent.postcode))
                }
            }

            8 -> {
                val status = value as NotificationSettingsStatus?
                val fragment: BaseNotificationPromptFragment = target as CustomiseNotificationModalCoopLiveFragment
                // Same shape as kind 0: Granted opens the system settings, Denied requests
                // POST_NOTIFICATIONS on API 33 and above, and null or any other status throws.
                if (status == NotificationSettingsStatus.Granted) {
                    openNotificationSettings(fragment)
                } else {
                    if (status != NotificationSettingsStatus.Denied) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    }
                }
            }

            9 -> {
                val status = value as NotificationSettingsStatus?
                val fragment: BaseNotificationPromptFragment = target as OffersNotificationsModalFragment
                // Same logic as kind 8; only the concrete fragment type of the target differs.
                if (status == NotificationSettingsStatus.Granted) {
                    openNotificationSettings(fragment)
                } else {
                    if (status != NotificationSettingsStatus.Denied) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    }
                }
            }

            // Each number is converted to Float before the update, so an Int 3 becomes 3.0f; a
            // null value fails the cast.
            10 -> {
                (target as OfferProgress).progress.update((value as Number).toFloat())
            }

            11 -> {
                val event = value as RalnoRelEvent?
                val fragment = target as RalnoRelBottomSheetFragment
                if (event == RalnoRelEvent.Dismiss) {
                    dismissSheet(fragment)
                } else {
                    if (event != RalnoRelEvent.Show) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The toast coroutine runs in the fragment's lifecycleScope, so it is
                    // cancelled when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = RalnoRelToastCoroutine(fragment, null))
                }
            }

            12 -> {
                val action = value as OffersTopicAction?
                val fragment = target as OffersFragment
                // Each action maps to exactly one outcome; null or an unlisted action throws.
                if (action == OffersTopicAction.OpenAllTopics) {
                    val screen = OffersNotificationStartScreen.ALL_TOPICS
                    c_2.z(fragment, ActionOffersToOffersNotificationsModalFragment(screen))
                } else if (action == OffersTopicAction.CustomiseNewTopics) {
                    val screen = OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS
                    c_2.z(fragment, ActionOffersToOffersNotificationsModalFragment(screen))
                } else if (action == OffersTopicAction.OpenRalnoRel) {
                    c_2.z(fragment, ActionOffersToRalnoRel(true))
                } else if (action == OffersTopicAction.OpenCard) {
                    fragment.openDestination(OffersDestination.CARD)
                } else if (action == OffersTopicAction.Other) {
                    val bubbleFragment =
                        fragment.childFragmentManager.findFragmentByTag("bubble") as? BubbleNotificationFragment
                    if (bubbleFragment != null) {
                        val text = fragment.getString(2132017658)
                        val notification = BubbleNotification(text)
                        val manager = bubbleFragment.viewModel
                        val current = manager.state.value
                        // Queue the bubble unless the same one is already showing.
                        if (current != null) {
                            // Equality uses equals on BubbleNotification. The same text still
                            // showing is skipped, while the same text already dismissed is queued
                            // again.
                            if (current.state == BubbleDisplayState.Dismissed || current.notification != notification) {
                                manager.queue.addLast(notification)
                                // showNext runs after addLast, so the new notification is already
                                // queued when display is attempted.
                                manager.showNext()
                            }
                        } else {
                            manager.queue.addLast(notification)
                            manager.showNext()
                        }
                    }
                } else {
                    if (action != OffersTopicAction.RequestServiceCheck) {
                        throw NoWhenBranchMatchedException()
                    }
                    // One callback receives both outcomes: success goes through ResultAdapter on
                    // the main-thread executor, and failure is registered without an explicit
                    // executor.
                    val onResult = OffersResultCallback(fragment, 0)
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    // A fresh ServiceClient is built for every RequestServiceCheck.
                    val context = fragment.requireContext()
                    val client = ServiceClient(
                        context,
                        ClientApi.API,
                        ApiOptions.NO_OPTIONS,
                        ClientSettings.DEFAULT_SETTINGS
                    )
                    val task = client.fetch()
                    val successListener = TaskListener(0, ResultAdapter(2, onResult))
                    task.addOnSuccessListener(MainExecutors.MAIN_THREAD, successListener)
                    task.addOnFailureListener(TaskListener(1, onResult))
                }
            }

            13 -> {
                // Only Success is accepted and anything else throws. emit suspends until
                // topicActions takes Other, the action that kind 12 answers with a bubble.
                if ((value as OffersResult?) != OffersResult.Success) {
                    throw NoWhenBranchMatchedException()
                }
                (target as OffersViewModel).topicActions.emit(OffersTopicAction.Other)
            }

            14 -> {
                val state = value as TrackedState?
                val tracker = target as ChangeTracker
                // Compared with equals, so repeating the current state neither stores nor
                // notifies; a change is stored before notifyChanged, so listeners see the new
                // state.
                if (tracker.current != state) {
                    tracker.current = state
                    tracker.notifyChanged()
                }
            }

            15 -> {
                val flow = target as ForwardingFlow
                // The receiver takes the continuation first and may suspend.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    flow.receiver.deliver(continuation, value)
                }
            }

            else -> {
                // Every kind outside 0–15, negatives included, lands here; a value other than Unit
                // or null fails this cast.
                value as Unit?
                val store = target as StoreImpl
                // A cache already in FinalState is left alone; any other state triggers
                // refreshCache(true).
                if (store.cache.currentState() !is FinalState) {
                    store.refreshCache(true)
                }
            }
        }
    }
}
