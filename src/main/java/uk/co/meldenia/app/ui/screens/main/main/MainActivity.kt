/*
 * Hosts the main navigation graph in R.id.body under a bottom navigation bar, with an error banner
 * and a squircle root view. onCreate runs in a fixed order: splash screen, base creation with the
 * sign-in navigation flow, view binding, then flows from the main and review view models. It then
 * wires the bar to the nav controller and handles any pending shortcut. Sign-in results arrive
 * through onActivityResult for request code 1000 and through onNewIntent's "authentication_result"
 * extra. The body's alpha is saved with the instance state, so a restored screen stays hidden
 * until the next destination change.
 */
package uk.co.meldenia.app.ui.screens.main.main

import app.analytics.AnalyticsEventTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.main.MainEvent
import app.main.MainEventError
import app.main.MainEventNone
import app.measurement.ConnectivityErrorType
import auth.AuthenticationResult
import com.bumptech.glide.load.engine.e_2
import app.entry.BaseActivity
import app.ui.bindings.ScreenWithBannerBinding
import errors.ErrorEventsRepository
import app.events.ProfileEvents
import extensions.collectWhenStarted
import extensions.doOnChildFragmentChanged
import app.view.HostActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import review.InAppReviewViewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.views.ErrorBannerView
import uk.co.meldenia.app.ui.screens.killSwitch.KillSwitchActivity

class MainActivity : BaseActivity(), HostActivity {

    private lateinit var binding: ScreenWithBannerBinding
    private val mainViewModelLazy: Lazy<MainActivityViewModel> = viewModel()
    // The sign-in requests and results of the main screen, which its view model holds.
    private val authViewModelLazy: Lazy<AuthenticationHandler> = lazy { getMainViewModel().authenticationHandler }
    /**
     * Built once per activity from the error events repository taken from Koin; onCreate attaches
     * the banner view before any event can reach it, and collectEvents shows banner states through
     * it.
     */
    private val authAdapter = e_2(get<ErrorEventsRepository>())
    // The in-app review that InAppReviewTrigger starts while this screen lives.
    private val reviewViewModel: InAppReviewViewModel by viewModel()
    /**
     * Enabled from the start; when it gets a back press, the whole task moves to the background
     * rather than the activity finishing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            moveTaskToBack(true)
        }
    }

    /**
     * Bottom edge of the squircle as its centre plus radius, e.g. yCenter 300 and radius 50 give
     * 350.
     */
    fun getSquircleBottom(): Float {
        val yCenter = binding.squircleRoot.yCenter
        val radius = binding.squircleRoot.radius
        return yCenter + radius
    }

    fun getMainViewModel() = mainViewModelLazy.value

    /**
     * Only request code 1000 is handled: RESULT_OK ends sign-in through the handler, result codes
     * 3 and 2 both report failure, and any other code, RESULT_CANCELED included, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    getMainViewModel().authenticationHandler.onAuthenticated()
                }

                3 -> {
                    getMainViewModel().onAuthenticationFailed()
                }

                2 -> {
                    getMainViewModel().onAuthenticationFailed()
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // installSplashScreen has to run before the activity's super.onCreate, which
        // onCreateWithAuth calls next.
        installSplashScreen()
        onCreateWithAuth(bundle)
        val layoutInflater: LayoutInflater = getLayoutInflater()
        this.binding = ScreenWithBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A restored activity without a signed-in session starts over
        if (bundle != null && getMainViewModel().sessionRepository.accessToken == null) {
            com.bumptech.glide.c_2.y(this, ActionOnlyNavDirections(R.id.action_restart))
            // finish() does not return from onCreate, so the setup below still runs on this
            // instance.
            finish()
        }
        // Every global layout pass redraws the squircle, and the posted requestLayout measures it
        // again once the view is attached.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener { binding.squircleRoot.invalidate() }
        binding.squircleRoot.post { binding.squircleRoot.requestLayout() }
        binding.errorBanner.lifecycleOwner = this
        val errorBannerView = binding.errorBanner
        val errorBannerState = this.authAdapter
        errorBannerState.e = errorBannerView
        errorBannerView.bind(errorBannerState.f)
        // A restored instance saved with a hidden body starts at alpha 0, e.g. a saved true gives
        // 0.0f; otherwise the body shows at 1.0f.
        val selectedFragVisibleAtStartup = bundle != null && bundle.getBoolean("SELECTED_FRAG_VISIBLE_KEY", false)
        val f = if (selectedFragVisibleAtStartup) 0.0f else 1.0f
        binding.body.alpha = f
        // Events are collected only after the banner is bound above.
        collectWhenStarted(this, getMainViewModel().events, ::collectEvents)
        collectWhenStarted(this, reviewViewModel.events) { launchReviewFlow() }
        // A config that asks for a newer app shuts the app behind the kill switch.
        collectWhenStarted(this, getMainViewModel().isKillSwitchOn) { killSwitchOn ->
            if (killSwitchOn) {
                startActivity(Intent(this, KillSwitchActivity::class.java))
                finish()
            }
        }
        // The bar's visibility follows the main view model's flag.
        collectWhenStarted(this, getMainViewModel().isBottomNavigationVisible) { isVisible ->
            binding.bottomNavigation.isVisible = isVisible
        }
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.body) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val customBottomNavigationView = binding.bottomNavigation
        customBottomNavigationView.setupWithNavController(navController)
        // Tapping the selected tab pops its stack back to that tab's destination and keeps it.
        binding.bottomNavigation.setOnItemReselectedListener { item -> navController.popBackStack(item.itemId, false) }
        // Any destination change shows the body again, ending the hidden start set from the saved
        // state.
        navController.addOnDestinationChangedListener { _, _, _ -> binding.body.alpha = 1.0f }
        // A tab's restored stack may end on a page of its own (settings, dev settings), which no
        // tab matches; the bar shows the tab whose stack is on screen, so its next tap is no reselect.
        collectWhenStarted(this, navController.currentBackStack) { stack ->
            stack.asReversed().firstNotNullOfOrNull { customBottomNavigationView.menu.findItem(it.destination.id) }?.isChecked = true
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.body) as NavHostFragment
        // Each new child fragment asks for window insets again, so its view gets them applied.
        fragment.doOnChildFragmentChanged { child -> child?.view?.requestApplyInsets() }
        // Tied to this activity's lifecycle, so the callback acts only while the activity is
        // started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val hostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.body) as NavHostFragment
        val mainViewModel = getMainViewModel()
        val e2 = mainViewModel.shortcutHandler
        // The pending shortcut is read once and cleared below whether or not it was set, so a
        // later onCreate does not replay it.
        val b1 = e2.pendingShortcut
        if (b1 != null) {
            // The cast throws if the handler's tracker is any other type.
            val a1 = e2.tracker as AnalyticsEventTracker
            // Ordinals map out of name order: 0 to FIRST, 1 to THIRD, 2 to FOURTH and 3 to SECOND,
            // so ordinal 1 logs THIRD_SHORTCUT_USED.
            val profileEvent = when (b1.ordinal) {
                0 -> ProfileEvents.FIRST_SHORTCUT_USED
                1 -> ProfileEvents.THIRD_SHORTCUT_USED
                2 -> ProfileEvents.FOURTH_SHORTCUT_USED
                3 -> ProfileEvents.SECOND_SHORTCUT_USED
                else -> throw NoWhenBranchMatchedException()
            }
            a1.analyticsRepository.dispatch(profileEvent)
        }
        e2.pendingShortcut = null
        if (b1 != null) {
            // Navigates only after the bar is wired to the nav controller; the !! throws if no bar
            // item has the shortcut's menuItemId.
            var menuItem = binding.bottomNavigation.menu.findItem(b1.menuItemId)
            NavigationUI.onNavDestinationSelected(menuItem!!, hostFragment.navController)
        }
    }

    /**
     * A failed sign-in returns to the home tab; a lost connection shows the connection banner
     * until the connection is back.
     */
    private fun collectEvents(event: MainEvent) {
        when (event) {
            MainEventNone -> com.bumptech.glide.c_2.y(this, ActionOnlyNavDirections(R.id.action_main_to_home))
            is MainEventError -> authAdapter.show(
                if (event.status == ConnectivityErrorType.Disconnected) {
                    // Any status other than Disconnected hides the banner instead.
                    ErrorBannerView.ViewState.Visible(ErrorBannerView.BannerMessage.Persistent(getString(R.string.error_no_connection), "connectivity-error"))
                } else {
                    ErrorBannerView.ViewState.HiddenState
                }
            )
        }
    }

    /** Shows the Play review flow with the review info the view model got; once done, it counts as shown. */
    private fun launchReviewFlow() {
        // Without review info from the view model, nothing is shown.
        val reviewInfo = reviewViewModel.session ?: return
        // The complete listener fires on success or failure, so the review counts as shown either
        // way.
        reviewViewModel.playReviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener { reviewViewModel.onReviewShown() }
    }

    override fun onNewIntent(intent: Intent) {
        // The sign-in result is handled before the same intent goes to the nav controller as a
        // deep link.
        handleAuthResult(intent)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.body) as NavHostFragment?
        if (currentFragment != null) {
            val navController = currentFragment.navController
            navController.handleDeepLink(intent)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Saves true only when the body is fully hidden at alpha 0.
        bundle.putBoolean("SELECTED_FRAG_VISIBLE_KEY", binding.body.alpha == 0.0f,)
    }

    /**
     * Calls BaseActivity's onCreate directly, so it belongs only inside onCreate; each intent that
     * the sign-in flow emits while started is launched as an activity.
     */
    fun onCreateWithAuth(bundle: Bundle?) {
        super.onCreate(bundle)
        collectWhenStarted(this, authViewModelLazy.value.navigationEvents()) { intent -> startActivity(intent) }
    }

    /**
     * SUCCESS and SKIPPED complete sign-in; CANCELLED, a missing extra or one of another type does
     * nothing.
     */
    fun handleAuthResult(intent: Intent) {
        super.onNewIntent(intent)
        val serializableExtra = intent.getSerializableExtra("authentication_result")
        val authState: AuthenticationResult? = serializableExtra as? AuthenticationResult
        when (authState) {
            null -> {
            }
            AuthenticationResult.SUCCESS, AuthenticationResult.SKIPPED -> {
                authViewModelLazy.value.onAuthenticationCompleted()
            }
            AuthenticationResult.CANCELLED -> {
            }
        }
    }

    companion object {
        const val defaultCode = 0
        @JvmField
        val initialCode = 0
    }
}
