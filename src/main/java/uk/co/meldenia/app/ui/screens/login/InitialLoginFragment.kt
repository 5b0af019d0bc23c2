/*
 * Builds the first login screen: an onboarding pager whose pages depend on the view model's
 * frozenCheeseCakeEnabled flag, a page indicator tied to that pager, and two labels that hand taps
 * to LoginButtonClickListener. onViewCreated first sets the pager, the indicator and both labels
 * to alpha 0, then wires the clicks and the pager. The views are revealed through animationHelper,
 * either in onContentReady or straight away in onResume when initialized is false while the
 * fragment is added. Every resume also posts a ConnectorPositionAction with 0.
 */
package uk.co.meldenia.app.ui.screens.login

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import animation.attachTo
import animation.registerPageChangeCallback
import androidx.core.content.ContextCompat as ContextColors
import uk.co.meldenia.app.databinding.FragmentLoginInitalBinding
import app.ui.base.DeferredActionFragment
import login.AnimationHelper
import app.login.initial.ConnectorPositionAction
import app.login.initial.LoginButtonClickListener
import app.login.initial.InitialLoginViewModel as LoginConfig
import app.login.initial.ColorCycleAnimator as PageColorCallback
import onboarding.OnboardingAdapter
import onboarding.OnboardingItem
import onboarding.OnboardingItemType
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.util.FragmentViewBindingDelegate

class InitialLoginFragment : DeferredActionFragment(R.layout.fragment_login_inital) {

    val binding: FragmentLoginInitalBinding by FragmentViewBindingDelegate(this, FragmentLoginInitalBinding::bind)
    /**
     * The view model is resolved on the first read of value. setupOnboarding reads it six times,
     * and every read returns the same instance.
     */
    val model: Lazy<LoginConfig> = viewModel()

    val animationHelper = AnimationHelper(this)

    override fun onResume() {
        super.onResume()
        // If initialized is still false while the fragment is added, the helper shows at once here
        // instead of waiting for onContentReady.
        if (!initialized && isAdded) {
            animationHelper.onShowImmediately()
        }
        // This action is posted on every resume, not only the first.
        postAction(ConnectorPositionAction(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAnimationState()
        setClickListeners()
        setupOnboarding()
    }

    private fun setupOnboarding() {
        val titleModel = OnboardingItem(getString(R.string.onboarding_welcome), "", OnboardingItemType.TITLE)
        val continueShoppingModel = OnboardingItem(
            getString(R.string.onboarding_tab_section_title),
            getString(R.string.onboarding_tab_continue_shopping),
            OnboardingItemType.GENERIC
        )
        // Pages that do not apply become null rather than being dropped, so the adapter always
        // gets eight entries. With frozenCheeseCakeEnabled true the list is title, continue
        // shopping, null, view offers, null, add items live, null, null. With it false, only view
        // offers and add items live are null.
        val displayShoppingListLabel = OnboardingItem(
            getString(R.string.onboarding_shopping_list_title),
            getString(R.string.onboarding_display_shopping_lists),
            OnboardingItemType.GENERIC
        ).takeUnless { model.value.frozenCheeseCakeEnabled }
        val viewOffersLabel = OnboardingItem(
            getString(R.string.onboarding_shopping_list_title),
            getString(R.string.onboarding_view_offers),
            OnboardingItemType.GENERIC
        ).takeIf { model.value.frozenCheeseCakeEnabled }
        val addItemsLabel = OnboardingItem(
            getString(R.string.onboarding_items_title),
            getString(R.string.onboarding_add_items),
            OnboardingItemType.GENERIC
        ).takeUnless { model.value.frozenCheeseCakeEnabled }
        val addItemLiveLabel = OnboardingItem(
            getString(R.string.onboarding_items_live_title),
            getString(R.string.onboarding_add_items_live),
            OnboardingItemType.GENERIC
        ).takeIf { model.value.frozenCheeseCakeEnabled }
        val storesNearMeLabel = OnboardingItem(
            getString(R.string.onboarding_stores_near_me),
            getString(R.string.onboarding_select_store_or_driver),
            OnboardingItemType.GENERIC
        ).takeUnless { model.value.frozenCheeseCakeEnabled }
        val accountDetailsLabel = OnboardingItem(
            getString(R.string.onboarding_account_details),
            getString(R.string.onboarding_manage_your_account),
            OnboardingItemType.GENERIC
        ).takeUnless { model.value.frozenCheeseCakeEnabled }
        with(binding.viewPager) {
            adapter = OnboardingAdapter(
                arrayListOf(
                    titleModel,
                    continueShoppingModel,
                    displayShoppingListLabel,
                    viewOffersLabel,
                    addItemsLabel,
                    addItemLiveLabel,
                    storesNearMeLabel,
                    accountDetailsLabel,
                )
            )
        }

        binding.onboardingPagerIndicator.attachTo(
            viewPager2 = binding.viewPager
        )

        // Page colours are only available while attached to a context
        val pageColors = context?.let {
            // This is a one-colour list. With no context, the callback gets an empty list instead.
            listOf(ContextColors.getColor(it, R.color.onboarding_page_background))
        } ?: emptyList()

        binding.viewPager.registerPageChangeCallback(
            callback = PageColorCallback(pageColors, this)
        )

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The safe cast skips
        // the overscroll change if that child is anything else.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    private fun setClickListeners() {
        // One listener class serves both labels, which are told apart by 0 here and 1 below.
        binding.textAlreadySignInLabel.setOnClickListener(LoginButtonClickListener(this, 0))
        binding.textCreateAccountLabel.setOnClickListener(LoginButtonClickListener(this, 1))
    }

    private fun setAnimationState() {
        // Initial views state
        with(animationHelper) {
            // At alpha 0 these four views stay laid out and still take clicks, but nothing is
            // visible until their alpha is raised again.
            listOf<View>(
                binding.viewPager,
                binding.onboardingPagerIndicator,
                binding.textAlreadySignInLabel,
                binding.textCreateAccountLabel,
            ).forEach { animationView ->
                animationView.alpha = 0f
            }
        }
    }

    override fun onContentReady() {
        animationHelper.show()
    }

}
