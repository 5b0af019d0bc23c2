/*
 * Routes UI state and event updates to many screens through one callback object, choosing the
 * handler by the integer kind fixed at construction. Each call takes the new value as p1, casts
 * the stored receiver to the screen type that kind expects, and then updates views, navigation,
 * analytics or repository state; p2 is never read. Most branches return Unit, but kind 3 returns a
 * consumed float, kinds 15 and 16 return whatever onEvent returns, and kind 17 hands off to
 * onOffersState. Kind, receiver and value type must be paired correctly when the callback is
 * built, or the casts throw ClassCastException.
 */
package app.auth

import android.animation.AnimatorSet
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.input.pointer.cancelTimeout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import app.actions.ButtonAction
import app.analytics.AnalyticsEventTracker
import app.animation.AnimationUtils2
import app.animation.ViewExtensions
import app.bubble.BubbleDisplayState
import app.bubble.BubbleNotification
import app.bubble.BubbleVisibility
import app.bubble.StatefulBubbleNotification
import app.cause.AccountClickListener
import app.cause.CauseAccountState
import app.cause.CauseListState
import app.cause.CauseLoadingState
import app.cause.CauseSelected
import app.cause.ContributionSplit
import app.cause.ContributionsState
import app.cause.EmptyState
import app.cause.HeadingLayoutListener
import app.cause.IdleState
import app.cause.MultiClickListener
import app.cause.NoBalance
import app.cause.NoCauseSelectedState
import app.cause.WithBalance
import app.causes.CauseFilterState
import app.causes.CauseFilters
import app.causes.FilterStatus
import app.causes.InfoEmpty
import app.causes.InfoLoading
import app.causes.InfoState
import app.causes.ItemState
import app.bravezo.DisplayingPage
import app.bravezo.ListEmpty
import app.bravezo.ListLoading
import app.bravezo.ListState
import app.connectivity.ConnectivityStatus
import app.donate.DonateInfoEmpty
import app.donate.DonateInfoLoaded
import app.donate.DonateInfoLoading
import app.donate.DonateInfoState
import app.error.ErrorBannerHidden
import app.error.PersistentError
import app.error.VisibleError
import app.events.CauseSelectedEvent
import app.events.ScreenEvents
import app.holder.AnimatorHolder
import app.images.loadImage
import app.login.initial.LoginState
import app.main.MainEvent
import app.main.MainEventError
import app.main.MainEventNone
import app.offer.whatsincluded.FailedState
import app.offer.whatsincluded.LoadingState
import app.offer.whatsincluded.OfferUiState
import app.offer.whatsincluded.SuccessState
import app.offerformat.getOfferType
import app.offerformat.offerTypeIcon
import offers.ui.OffersEvent
import app.offers2.ActionOffersToFragmentPromo
import app.offers2.FullScreenRalnoRel
import app.offers2.OffersErrorState
import app.offers2.OffersLoadedState
import app.offers2.OffersLoadingState
import app.offers2.OffersRetryAction
import app.offers2.OffersState2
import app.pages.ListScrollTask
import app.reflect.RemoteCallback2
import app.login.offers.RoutingState
import app.session.AuthRepository
import app.summary.CauseSummaryViewModel
import app.tasks.ShowBubbleRunnable
import app.totaliser.TotaliserInfoState
import com.bumptech.glide.getCurrency
import com.bumptech.glide.navigateFromActivity
import com.bumptech.glide.navigateFromFragment
import com.google.common.util.concurrent.bulletSpans
import com.google.common.util.concurrent.headerSpans
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import offers.ui.BaseOffersFragment
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.auth.AuthenticationState
import uk.co.meldenia.app.ui.components.navigation.ChromeCustomTabsNavigator
import uk.co.meldenia.app.ui.components.views.AccountCard
import uk.co.meldenia.app.ui.components.views.errorbanner.ErrorBannerView
import uk.co.meldenia.app.ui.screens.auth.AuthenticationActivity
import uk.co.meldenia.app.ui.screens.login.LoginActivity
import uk.co.meldenia.app.ui.screens.main.account.AccountFragment
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseInfoFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.donateInfo.DonateInfoFragment
import uk.co.meldenia.app.ui.screens.main.account.totaliser.TotaliserInfoFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.page.BraveZoFragment
import uk.co.meldenia.app.ui.screens.main.main.MainActivity
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded.WhatsIncludedOfferFragment
import uk.co.meldenia.app.ui.screens.routing.RoutingFragment

/**
 * Passes receiver, owner, name and signature to RemoteCallback2 and can also be called as a
 * two-argument function. kind chooses the branch of invoke: 0 to 17 each have a branch, and any
 * other value falls through to the offer-details branch.
 */
class ScreenStateCallback(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int,
) : RemoteCallback2(receiver, owner, name, signature), (Any?, Any?) -> Any? {

    // Applies the offers screen state to the tabs, pager and offer list
    private fun onOffersState(p1: Any?, p2: Any?): Any {
        // Both casts throw when kind 17 is paired with a different receiver or state type, so this
        // handler depends on the kind mapping in invoke.
        val state = p1 as OffersState2
        val fragment = receiver as OffersFragment

        // An expanded state turns off pager swiping and hides the tab container, so the user
        // cannot move to another tab while the expanded view is showing.
        val expanded = state.isExpanded()
        fragment.animationHolder().binding.viewPager.setSwipeEnabled(!expanded)
        (fragment.animationHolder().binding.tabsContainer.container as ConstraintLayout).visibility =
            ViewExtensions.visibleOrGone(!expanded)

        val layoutParams = fragment.animationHolder().binding.tabLayout.layoutParams
        // The tab layout height comes from one dimension resource when collapsed and another when
        // expanded. layoutParams is assigned back because editing the height in place does not
        // make the view lay itself out again.
        layoutParams.height = fragment.resources.getDimension(if (!expanded) 2131165279 else 2131166081).toInt()
        fragment.animationHolder().binding.tabLayout.layoutParams = layoutParams

        // The flag is copied to the fragment after the layout changes, so fragment code can read
        // the current mode without holding the state object.
        fragment.isExpanded = state.isExpanded()

        when (state) {
            is OffersLoadingState -> {
                // While offers load, the pull-to-refresh indicator is turned off and loading goes
                // through the retry action instead.
                fragment.setRefreshing(false)

                // The retry is scheduled only when the fragment is attached and no transition is
                // running. A null transitionAnimator gives null for isRunning, which is not true,
                // so it counts as not running.
                if (fragment.isAdded && fragment.animationHolder().transitionAnimator?.isRunning != true) {
                    fragment.runAfterAnimation(OffersRetryAction(fragment, 1))
                }
            }

            is OffersLoadedState -> {
                // Any transition in progress is reset before loaded content is shown, so the
                // offers do not appear partway through an animation.
                fragment.animationHolder().resetAnimation()
                val promo = state.promo
                // A full-screen promo sends the user to the promo destination with its offers as
                // an array. The offer list underneath is still filled in, so it is ready when they
                // come back.
                if (promo is FullScreenRalnoRel) {
                    val offers = promo.offers.toTypedArray()
                    navigateFromFragment(fragment, ActionOffersToFragmentPromo(offers))
                }

                fragment.showOffers(state.offers)
                // The refresh indicator follows the state's own refreshing flag, so a background
                // refresh keeps the spinner visible over the loaded list.
                fragment.setRefreshing(state.refreshing)
            }

            is OffersErrorState -> {
                fragment.animationHolder().resetAnimation()
                fragment.showOffers(state.offers)

                // The list fragment may not exist yet. When it does, its bottom spacer is hidden
                // in the error state.
                val listFragment = fragment.offersListFragment()
                if (listFragment != null) {
                    listFragment.bindingHolder().binding.offersListBottomSpace.isVisible = false
                }

                fragment.updateTabs()
                fragment.setRefreshing(state.refreshing)
            }
        }

        // Tabs are refreshed after every state, whichever branch ran above.
        fragment.updateTabs()
        return Unit
    }

    /**
     * Dispatches on kind. Each branch casts p1 and the receiver for its own screen, so a null or
     * wrongly typed p1 fails at the cast unless that branch's type is nullable (kinds 8, 14 and
     * the default branch).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = receiver
        when (kind) {
            0 -> {
                // Kind 0: authentication flow states drive the authentication activity.
                val state = p1 as AuthenticationState
                val activity = target as AuthenticationActivity
                if (state is AuthenticationState.RequiresWebAuthentication) {
                    // The web step opens the state's URL in a custom tab built with the activity's
                    // launcher.
                    val navigator = ChromeCustomTabsNavigator(activity, activity.customTabsLauncher)
                    navigator.openUrl(state.url)

                    val stateUid = state.stateUid
                    val viewModel = activity.viewModel() as DefaultAuthViewModel
                    val repository = viewModel.repository as AuthRepository
                    // Only move on if the attempt is still waiting for the browser step
                    val current = repository.authAttempt?.state?.value
                    if (current is AuthenticationState.RequiresWebAuthentication) {
                        // The attempt moves to AwaitingWebAuthCompletion under the same stateUid.
                        // The check above leaves an attempt that has already moved past the
                        // browser step unchanged.
                        AuthRepository.updateState(
                            repository.authAttempt,
                            stateUid,
                            AuthenticationState.AwaitingWebAuthCompletion(stateUid)
                        )
                    }
                } else if (state == AuthenticationState.Complete)
                    // Each terminal state finishes the activity with the matching result. Any
                    // other state does nothing here.
                    activity.finishWithResult(AuthResult.Complete)
                else if (state == AuthenticationState.Error)
                    activity.finishWithResult(AuthResult.Error)
                else if (state == AuthenticationState.Aborted)
                    activity.finishWithResult(AuthResult.Aborted)
            }

            1 -> {
                // Kind 1: login state slides the error banner in or out.
                val state = p1 as LoginState
                val activity = target as LoginActivity
                if (state == LoginState.Error) {
                    // The slide-in animation is kept in bannerAnimation, and the banner text is
                    // then announced so screen-reader users hear the error.
                    activity.bannerAnimation =
                        AnimationUtils2.slideIn(activity.binding.mainView as ErrorBannerView)
                    val errorBanner = activity.binding.mainView as ErrorBannerView
                    errorBanner.announceForAccessibility(errorBanner.text)
                } else if (state == LoginState.Normal &&
                    (activity.binding.mainView as ErrorBannerView).alpha != 0.0f
                ) {
                    activity.bannerAnimation =
                        AnimationUtils2.slideOut(activity.binding.mainView as ErrorBannerView)
                }
            }

            2 -> {
                // Kind 2: routing results navigate to fixed destinations. The when covers all four
                // states, and Idle leaves the screen as it is.
                val state = p1 as RoutingState
                val fragment = target as RoutingFragment
                when (state) {
                    RoutingState.LoginSuccess -> {
                        // After a successful login or sign-up, the hosting activity is finished
                        // once navigation starts. A failed login navigates without finishing it.
                        navigateFromFragment(fragment, ActionOnlyNavDirections(2131361921))
                        fragment.activity?.finish()
                    }

                    RoutingState.LoginFail -> navigateFromFragment(fragment, ActionOnlyNavDirections(2131361919))
                    RoutingState.SignUpSuccess -> {
                        navigateFromFragment(fragment, ActionOnlyNavDirections(2131361920))
                        fragment.activity?.finish()
                    }

                    RoutingState.Idle -> {

                    }
                }
            }

            3 -> {
                // Kind 3: ends a pull gesture and returns how much of the incoming value was
                // consumed. While a refresh is running nothing is consumed.
                val value = (p1 as Number).toFloat()
                val holder = target as AnimatorHolder
                val consumed: Float
                if (holder.isRefreshing()) {
                    consumed = 0f
                } else {
                    // Pulling past the threshold triggers onRefresh. The indicator is then
                    // animated back to 0 on the holder's scope, whether or not the refresh fired.
                    if (holder.pulledDistance() > holder.threshold.floatValue) holder.onRefresh.value.invoke()
                    holder.scope.launch { holder.animateTo(0f) }
                    val distance = holder.distance
                    // The value is consumed only if something had been pulled and the value is not
                    // negative. With distance 40 and value 120 this returns 120. With distance 0,
                    // or with value -50, it returns 0. distance is read before it is reset on the
                    // next line.
                    consumed = if (distance.floatValue == 0f || value < 0f) 0f else value
                    distance.floatValue = 0f
                }
                return consumed
            }

            // Account Fragment >

            4 -> {
                // Kind 4: the contributions card shows one of three items, chosen by a view id:
                // split, empty, or any other state.
                val state = p1 as ContributionsState
                val fragment = target as AccountFragment

                if (state is ContributionSplit) {
                    val cardBinding = fragment.viewHolder().binding.contributionCard
                    // amount is treated as minor units and divided by 100. For example, 2599
                    // becomes 25.99, which the UK currency format shows as £26 because no fraction
                    // digits are allowed.
                    val amount = state.contribution.amount.div(100.0)
                    val currencyInstance: NumberFormat =
                        NumberFormat.getCurrencyInstance(Locale.UK)

                    // Whole pounds only. NumberFormat rounds the fraction rather than cutting it
                    // off.
                    currencyInstance.maximumFractionDigits = 0
                    (cardBinding.amountText as AppCompatTextView).text = currencyInstance.format(amount)
                    cardBinding.descriptionText.text = state.contribution.text

                    (cardBinding.infoButton as ImageButton).setOnClickListener(
                        AccountClickListener(fragment, 3)
                    )

                    fragment.viewHolder().showContributionItem(2131362667)
                } else if (state is EmptyState) {
                    fragment.viewHolder().showContributionItem(2131362664)
                } else {
                    fragment.viewHolder().showContributionItem(2131362660)
                }
            }

            5 -> {
                // Kind 5: cause list state fills the cause card, the no-cause card, the loading
                // item or the error item, and then animates the causes heading.
                val state = p1 as CauseListState
                val fragment = target as AccountFragment

                when (state) {
                    is CauseSelected -> {
                        // showContributions shows the contribution and category rows and hides
                        // causeContent, or the other way round, so only one of the two layouts is
                        // visible.
                        val binding = fragment.viewHolder().binding.causeCard
                        binding.amountContributedRow.isVisible = state.showContributions
                        binding.amountContributedDivider.isVisible = state.showContributions
                        binding.amountRaisedContainer.isVisible = state.showContributions
                        binding.amountRaisedDivider.isVisible = state.showContributions
                        binding.categoryContainer.isVisible = state.showContributions
                        binding.causeContent.isVisible = !state.showContributions

                        val cause = state.cause
                        binding.causeName.text = cause.name
                        // A null member contribution is shown as a zero amount instead of being
                        // left blank.
                        binding.amountContributed.text = fragment.resources.getCurrency(
                            cause.contributions.member ?: 0.0
                        )
                        binding.amountRaised.text =
                            fragment.resources.getCurrency(cause.contributions.total)
                        binding.categoryName.text = cause.category.name
                        binding.causeImage.loadImage(cause.heroImage, 2131230997)

                        // Each render puts new listeners on the edit and manage buttons. The edit
                        // listener captures this state, so it acts on the cause currently shown.
                        binding.editCauseButton.setOnClickListener(
                            MultiClickListener(0, fragment, state)
                        )

                        binding.manageCausesButton.setOnClickListener(
                            AccountClickListener(fragment, 0)
                        )

                        fragment.viewHolder().binding.totaliserCardView.isVisible = state.showContributions
                        fragment.viewHolder().binding.causesHeading.isVisible = true
                        fragment.viewHolder().showCauseItem(2131362027)

                        // A CauseSelectedEvent is sent every time a CauseSelected state is
                        // rendered, including repeats of the same cause.
                        val tracker = fragment.analytics() as AnalyticsEventTracker
                        tracker.dispatcher.dispatch(CauseSelectedEvent(cause))
                    }

                    is NoCauseSelectedState -> {
                        // The no-cause card's description depends on whether the user has chosen a
                        // cause before.
                        fragment.viewHolder().showCauseItem(2131362032)
                        val binding =
                            fragment.viewHolder().binding.noCauseCard
                        (binding.descriptionText as TextView).text = fragment.getString(
                            if (state.hasSelectedBefore) 2132017208 else 2132017207
                        )
                        (binding.selectCauseButton as TextView).setOnClickListener(
                            AccountClickListener(fragment, 1)
                        )

                        fragment.viewHolder().binding.totaliserCardView.isVisible = state.showTotaliser
                        fragment.viewHolder().binding.causesHeading.isVisible = false
                    }

                    is CauseLoadingState -> {
                        fragment.viewHolder().showCauseItem(2131362031)
                        fragment.viewHolder().binding.totaliserCardView.isVisible = state.showTotaliser
                    }

                    is IdleState -> {
                        // The idle state shows the error card, and its retry button goes to the
                        // account click listener.
                        fragment.viewHolder().showCauseItem(2131362028)
                        fragment.viewHolder().binding.causeErrorCard.retryButton.setOnClickListener(
                            AccountClickListener(fragment, 2)
                        )

                        fragment.viewHolder().binding.totaliserCardView.isVisible = state.showTotaliser
                    }
                }

                // Loading states do not change the heading, so a reload neither shows nor hides
                // it.
                if (state !is CauseLoadingState) {
                    if (state is CauseSelected) {
                        val holder = fragment.viewHolder()
                        // causesHeadingShown means the show animation is built only on the change
                        // from hidden to shown, not on every CauseSelected.
                        if (!holder.causesHeadingShown) {
                            val heading = holder.binding.causesHeading
                            // The heading's measured height is used only once it has been laid out
                            // and no layout is pending. Otherwise a HeadingLayoutListener on the
                            // holder waits for the next layout.
                            if (heading.isLaidOut && !heading.isLayoutRequested) {
                                // The height is set to WRAP_CONTENT first so measureHeight gives
                                // the heading's natural height as the animation's target.
                                heading.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                val animators = listOf(
                                    AnimationUtils2.fadeIn(heading),
                                    AnimationUtils2.animateHeight(heading, ViewExtensions.measureHeight(heading))
                                )
                                // Skip the animation until the heading has been hidden once
                                val duration: Long? = if (holder.animateChanges) null else 0L
                                // A null duration keeps the AnimatorSet default. A zero duration
                                // makes the fade and height change take effect at once.
                                val set = AnimatorSet()
                                if (duration != null) set.duration = duration
                                set.playTogether(animators)
                                holder.headingAnimator = set
                            } else {
                                heading.addOnLayoutChangeListener(HeadingLayoutListener(0, holder))
                            }
                            // The flag is set on both paths, including the deferred one, so a
                            // second CauseSelected does not queue another show.
                            holder.causesHeadingShown = true
                        }
                    } else {
                        val holder = fragment.viewHolder()
                        if (holder.causesHeadingShown) {
                            val heading = holder.binding.causesHeading
                            val animators = listOf(
                                AnimationUtils2.fadeTo(heading, 0.0f),
                                AnimationUtils2.animateHeight(heading, 0)
                            )
                            val duration: Long? = if (holder.animateChanges) null else 0L
                            val set = AnimatorSet()
                            if (duration != null) set.duration = duration
                            set.playTogether(animators)
                            holder.headingAnimator = set
                            // After the first hide, animateChanges is true, so later show and hide
                            // animations use their normal duration instead of jumping.
                            holder.animateChanges = true
                            holder.causesHeadingShown = false
                        }
                    }
                }
            }

            6 -> {
                // Kind 6: the account card's button, text and image follow whether the user has a
                // balance. Both when expressions cover every state without an else.
                val state = p1 as CauseAccountState
                val fragment = target as AccountFragment

                val binding = fragment.viewHolder().binding
                (binding.accountCard.mainView as AccountCard).setButtonAction(ButtonAction(10, fragment, state))
                val card = binding.accountCard.mainView as AccountCard
                card.setButtonText(
                    when (state) {
                        is WithBalance -> fragment.getString(2132017202)
                        NoBalance -> fragment.getString(2132017203)
                    }
                )

                card.setCardImage(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        when (state) {
                            is WithBalance, NoBalance -> 2131230911
                        }
                    )
                )

                card.setTitleText(
                    when (state) {
                        is WithBalance -> fragment.getString(2132017198, state.balance)
                        NoBalance -> fragment.getString(2132017199)
                    }
                )
                card.setDescriptionText(
                    fragment.getString(2132017197)
                )
            }

            7 -> {
                // Kind 7: cause filter state switches between loading, error and the filter list.
                val state = p1 as CauseFilterState
                val fragment = target as CauseFilterFragment

                val binding = fragment.binding()
                // FilterAll shows the loading view and FilterState shows the error view. Both keep
                // the status container visible and the list hidden, and only CauseFilters shows
                // the list.
                binding.loadingView.visibility = ViewExtensions.visibleOrGone(state == FilterStatus.FilterAll)
                binding.errorView.visibility = ViewExtensions.visibleOrGone(state == FilterStatus.FilterState)
                binding.statusContainer.visibility = ViewExtensions.visibleOrGone(state !is CauseFilters)
                fragment.binding().filterList.visibility = ViewExtensions.visibleOrGone(state is CauseFilters)

                // A state that is none of the three throws NoWhenBranchMatchedException instead of
                // leaving the views part-updated.
                if (state == FilterStatus.FilterAll) fragment.binding().statusText.text = fragment.getString(2132017449)
                else if (state == FilterStatus.FilterState) fragment.binding().statusText.text = fragment.getString(2132017478)
                else if (state is CauseFilters) fragment.adapter.items = state.filters
                else throw NoWhenBranchMatchedException()
            }

            8 -> {
                // Kind 8: the confirm button is enabled only while a category is selected. Null
                // disables it.
                val state = p1 as CauseFilterCategory?
                val fragment = target as CauseFilterFragment
                fragment.binding().confirmButton.isEnabled = state != null
            }

            9 -> {
                // Kind 9: cause info uses the same loading, empty and content pattern as kind 7.
                // The list goes to the adapter through submitList.
                val state = p1 as ItemState
                val fragment = target as CauseInfoFragment

                fragment.binding().loadingView.visibility = ViewExtensions.visibleOrGone(state == InfoLoading)
                fragment.binding().errorView.visibility = ViewExtensions.visibleOrGone(state == InfoEmpty)
                fragment.binding().statusContainer.visibility = ViewExtensions.visibleOrGone(state !is InfoState)
                fragment.binding().contentList.visibility = ViewExtensions.visibleOrGone(state is InfoState)

                if (state == InfoLoading) fragment.binding().statusText.text = fragment.getString(2132017481)
                else if (state == InfoEmpty) fragment.binding().statusText.text = fragment.getString(2132017480)
                else if (state is InfoState) fragment.adapter.submitList(state.items)
                else throw NoWhenBranchMatchedException()
            }

            10 -> {
                // Kind 10: donate info uses the same loading, empty and loaded pattern. Only
                // DonateInfoLoaded shows the content list.
                val state = p1 as DonateInfoState
                val fragment = target as DonateInfoFragment

                fragment.binding().loadingView.visibility = ViewExtensions.visibleOrGone(state == DonateInfoLoading)
                fragment.binding().errorView.visibility = ViewExtensions.visibleOrGone(state == DonateInfoEmpty)
                fragment.binding().statusContainer.visibility = ViewExtensions.visibleOrGone(state !is DonateInfoLoaded)
                fragment.binding().contentList.visibility = ViewExtensions.visibleOrGone(state is DonateInfoLoaded)

                if (state == DonateInfoLoading) {
                    fragment.binding().statusText.text = fragment.getString(2132017481)
                } else if (state == DonateInfoEmpty) {
                    fragment.binding().statusText.text = fragment.getString(2132017480)
                } else if (state is DonateInfoLoaded) {
                    fragment.adapter.submitList(state.items)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            11 -> {
                // Kind 11: null items leave the adapter's current list unchanged.
                val state = p1 as TotaliserInfoState
                val fragment = target as TotaliserInfoFragment

                state.items?.also {
                    fragment.adapter.submitList(it)
                }
            }

            12 -> {
                // Kind 12: list state switches the page list against a shared loading, error and
                // empty layout.
                val state = p1 as ListState
                val fragment = target as BraveZoFragment

                // The state layout is hidden only when a page is showing. Empty hides the action
                // button and error message, shows the empty view, and uses its own background.
                fragment.binding().stateLayout.loadingErrorContainer.visibility =
                    ViewExtensions.visibleOrGone(state !is DisplayingPage)
                fragment.binding().stateLayout.actionButton.visibility = ViewExtensions.visibleOrGone(state !is ListEmpty)
                fragment.binding().stateLayout.errorMessage.visibility = ViewExtensions.visibleOrGone(state !is ListEmpty)
                fragment.binding().stateLayout.emptyView.visibility = ViewExtensions.visibleOrGone(state is ListEmpty)
                fragment.binding().stateLayout.stateBackground.setBackgroundResource(
                    if (state is ListEmpty) 2131230923
                    else 2131230925
                )

                fragment.binding().pageList.visibility = ViewExtensions.visibleOrGone(state is DisplayingPage)
                // The action button shows its loading look while the list is loading.
                fragment.binding().stateLayout.actionButton.setLoading(state is ListLoading)

                if (state is DisplayingPage) {
                    // skipNextAnimation is a one-shot flag. The first page shown after it is set
                    // keeps the current item animator, and the flag is then cleared, so the next
                    // page puts fragment.itemAnimator back.
                    if (fragment.skipNextAnimation) {
                        fragment.skipNextAnimation = false
                    } else {
                        fragment.binding().pageList.itemAnimator = fragment.itemAnimator
                    }

                    // Posting runs ListScrollTask after the current message on the UI thread, so
                    // it sees the visibility and animator changes made above.
                    fragment.binding().pageList.post(ListScrollTask(fragment, state.items))
                } else {
                    // Every state other than a displayed page fades the loading, error and empty
                    // container in from the top.
                    AnimationUtils2.animateFadeInTopDown(fragment.binding().stateLayout.loadingErrorContainer)
                }
            }

            // Main

            13 -> {
                // Kind 13: main events either navigate or show and hide the connectivity banner.
                val event = p1 as MainEvent
                val activity = target as MainActivity

                when (event) {
                    MainEventNone -> {
                        navigateFromActivity(
                            activity,
                            ActionOnlyNavDirections(2131361891)
                        )
                    }

                    is MainEventError -> {
                        // The error is built again on every event with the fixed id
                        // connectivity-error. That id is what the checks below compare.
                        val error = PersistentError(
                            activity.getString(2132017439),
                            "connectivity-error"
                        )
                        val controller = activity.errorBannerController

                        when (event.status) {
                            ConnectivityStatus.Disconnected -> {
                                val current = controller.state
                                // Show the banner only if this error is not already on screen
                                if (current !is VisibleError || current.error.id != error.id) {
                                    // The analytics event, the state change and the render happen
                                    // only when the banner is not already showing this error, so
                                    // each disconnect is counted once.
                                    val tracker = activity.analytics() as AnalyticsEventTracker
                                    tracker.dispatcher.dispatch(ScreenEvents.connectivityError)
                                    val visible = VisibleError(error)
                                    controller.state = visible
                                    (controller.bannerView as ErrorBannerView?)?.render(visible)
                                    // Any pending hide timer is cancelled, so it cannot clear the
                                    // banner that was just shown.
                                    cancelTimeout(controller.hideTimer.value)
                                }
                            }

                            ConnectivityStatus.Connected -> {
                                val current = controller.state
                                // On reconnect, the banner is hidden only if it shows an error
                                // equal to this connectivity error. Other visible errors stay.
                                if (current is VisibleError && current.error == error) {
                                    cancelTimeout(controller.hideTimer.value)
                                    controller.state = ErrorBannerHidden
                                    (controller.bannerView as ErrorBannerView?)?.render(ErrorBannerHidden)
                                }
                            }
                        }
                    }
                }
            }

            14 -> {
                // Kind 14: the bubble notification state shows, restyles or hides the bubble. A
                // null notification changes nothing.
                val notification = p1 as StatefulBubbleNotification?
                val fragment = target as BubbleNotificationFragment

                if (notification != null) {
                    when (notification.displayState) {
                        BubbleDisplayState.Ready, BubbleDisplayState.Displaying -> {
                            // Fling handling is switched on and the view is made visible before
                            // the content is filled in, and the message is announced for
                            // accessibility.
                            fragment.onFlingTouchListener.enabled = true

                            fragment.view?.isVisible = true
                            val bubble = notification.bubble
                            fragment.binding().messageText.text = bubble.message
                            fragment.binding().messageText.announceForAccessibility(
                                bubble.message
                            )

                            // A BubbleNotification gets one background and text color, and any
                            // other bubble type gets the other pair.
                            if (bubble is BubbleNotification) {
                                fragment.binding().bubbleContainer.setBackgroundResource(2131230849)
                                fragment.binding().messageText.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.binding().messageText.context,
                                        2131100511
                                    )
                                )
                            } else {
                                fragment.binding().bubbleContainer.setBackgroundResource(2131230851)
                                fragment.binding().messageText.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.binding().messageText.context,
                                        2131100510
                                    )
                                )
                            }

                            fragment.binding().arrowView.isVisible = false
                            // The dismiss button appears only for bubbles marked dismissible.
                            fragment.binding().dismissButton.visibility =
                                ViewExtensions.visibleOrGone(bubble.dismissible)

                            if (fragment.animateBubble) {
                                // Look up the visibility the running animation is heading to
                                val animator = fragment.bubbleAnimator
                                val nextVisibility: BubbleVisibility? = if (animator != null) {
                                    // Direction ordinal 0 means no target. Ordinal 1 targets the
                                    // next state and ordinal 2 the previous one. For example,
                                    // direction 1 with currentIndex 0 reads states[1].
                                    val index: Int? = when (animator.direction.ordinal) {
                                        0 -> null
                                        1 -> animator.currentIndex + 1
                                        2 -> animator.currentIndex - 1
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    (if (index != null) animator.states[index] else null) as BubbleVisibility?
                                } else null

                                // Unless the running animation is heading to HIDDEN, the bubble is
                                // animated to SHOWN and the method returns here.
                                if (nextVisibility != BubbleVisibility.HIDDEN) {
                                    if (fragment.animateBubble) {
                                        fragment.bubbleAnimator?.animateTo(BubbleVisibility.SHOWN, null)
                                        return Unit
                                    }
                                    if (notification.displayState != BubbleDisplayState.Displaying) {
                                        fragment.viewModel().onBubbleShown()
                                    }

                                    return Unit
                                }
                            }

                            // If animation is off, or the animator is on its way to HIDDEN, the
                            // bubble is made transparent and ShowBubbleRunnable is posted to bring
                            // it in after the current message.
                            fragment.binding().bubbleContainer.alpha = 0f
                            fragment.binding().bubbleContainer.post(
                                ShowBubbleRunnable(17, fragment)
                            )
                        }

                        BubbleDisplayState.Dismissed -> {
                            // stop handling fling events and hide the bubble
                            fragment.onFlingTouchListener.enabled = false

                            if (fragment.animateBubble) {
                                fragment.bubbleAnimator?.animateTo(BubbleVisibility.HIDDEN, null)
                            } else {
                                fragment.view?.isVisible = false
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            15 -> {
                // Kinds 15 and 16 pass offer events on and return whatever onEvent returns, not
                // Unit.
                val event = p1 as OffersEvent
                return (target as BaseOffersFragment).onEvent(event)
            }

            16 -> {
                val event = p1 as OffersEvent
                return (target as CauseSummaryViewModel).onEvent(event)
            }

            // Kind 17 hands off to onOffersState, which ignores p2.
            17 -> return onOffersState(p1, p2)

            else -> {
                // Default branch: offer-details state fills the heading, badge, image, type label
                // and barcode, and then the section for the state's subtype. A null state changes
                // nothing.
                val state = p1 as OfferUiState?
                val fragment = target as WhatsIncludedOfferFragment

                state?.also { uiState ->
                    val binding = fragment.binding()

                    binding.offerHeading.text = uiState.offer().heading
                    binding.offerSubHeading.text = uiState.offer().subHeading

                    // INVISIBLE keeps the badge's space in the layout, so the heading does not
                    // shift between brand and non-brand offers.
                    binding.coopBrandBadge.visibility =
                        if (uiState.offer().isCoopBrand) View.VISIBLE else View.INVISIBLE
                    binding.offerImage.loadImage(
                        uiState.offer().regularOfferProductImageUrl,
                        2131230997
                    )

                    // A redeemed offer shows the redeemed label in place of its offer type.
                    binding.offerType.text = when {
                        uiState.offer().isRedeemed -> {
                            fragment.resources.getString(2132017671)
                        }

                        else -> {
                            uiState.offer().getOfferType(
                                fragment.resources
                            )
                        }
                    }

                    binding.offerType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            when (uiState.offer().offerTypeIcon.ordinal) {
                                0 -> 2131230962
                                1 -> 2131230958
                                2 -> 2131230960
                                3 -> 2131231013
                                else -> throw NoWhenBranchMatchedException()
                            },
                            null
                        ), null, null, null
                    )

                    val barcodeText = binding.longBarcodeText
                    // The barcode line is shown only when longBarcode is present. The line below
                    // formats the code into a string, or clears the text when it is null.
                    barcodeText.visibility = ViewExtensions.visibleOrGone(uiState.offer().longBarcode != null)
                    val longBarcode = uiState.offer().longBarcode
                    barcodeText.text =
                        if (longBarcode != null) barcodeText.resources.getString(2132017690, longBarcode) else null

                    when (uiState) {
                        is SuccessState -> {
                            // Only the success state fills additionalInfo and the included and
                            // excluded text.
                            binding.additionalInfo.text = uiState.whatsIncluded.additionalInfo

                            binding.whatsIncludedText.text = uiState.whatsIncluded.run {
                                val resources = binding.whatsIncludedText.resources

                                // Missing custom headers fall back to string resources. The
                                // excluded heading starts with a newline so it begins on its own
                                // line after the section before it.
                                val includedHeading =
                                    (includedHeader ?: resources.getString(2132017692)) + "\n"

                                val excludedHeading =
                                    "\n" + (excludedHeader ?: resources.getString(2132017689)) + "\n"

                                val specificHeading =
                                    resources.getString(2132017693)

                                // Each heading is only added when its section has items
                                val withIncluded =
                                    (headerSpans(includedHeading).takeIf { included.isNotEmpty() } ?: emptyList()) +
                                        bulletSpans(included, resources)

                                val withSpecific = withIncluded +
                                    (headerSpans(specificHeading).takeIf { specific.isNotEmpty() } ?: emptyList()) +
                                    bulletSpans(specific, resources)

                                val withExcluded = withSpecific +
                                    (headerSpans(excludedHeading).takeIf { excluded.isNotEmpty() } ?: emptyList()) +
                                    bulletSpans(excluded, resources)

                                // TextUtils.concat joins all parts into one CharSequence and keeps
                                // their spans.
                                TextUtils.concat(
                                    *withExcluded.toTypedArray()
                                )
                            }

                            // Additional info is hidden when it is null or blank, so the view does
                            // not leave an empty gap.
                            binding.additionalInfo.visibility =
                                ViewExtensions.visibleOrGone(!uiState.whatsIncluded.additionalInfo.isNullOrBlank())
                            // Each state shows exactly one of content, loading view or error view.
                            binding.contentContainer.isVisible = true
                            binding.loadingView.isVisible = false
                            binding.errorView.isVisible = false
                        }

                        is LoadingState -> {
                            binding.contentContainer.isVisible = false
                            binding.loadingView.isVisible = true
                            binding.errorView.isVisible = false
                        }

                        is FailedState -> {
                            binding.contentContainer.isVisible = false
                            binding.loadingView.isVisible = false
                            binding.errorView.isVisible = true
                        }
                    }
                }
            }
        }

        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
