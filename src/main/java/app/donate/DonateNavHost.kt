/*
 * Hosts the four donate screens in a navigation graph inside a bottom-sheet layout, passing
 * amounts between them as route segments. The landing screen reads the balance from the customer
 * state. From there it either sends the whole balance straight to confirmation, or opens the form
 * with the balance as its ceiling. The form then sends its amount on through the same
 * toConfirmation lambda. When the donation completes, the confirmation screen moves to the
 * completion page.
 */
package app.donate

import analytics.Analytics
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.analytics.AnalyticsEventTracker
import app.customer.CustomerRepository2
import app.events.ProfileEvents
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.systemuicontroller.SystemUiController
import donate.AmountViewModel
import donation.ConfirmationIdle
import donation.DonateAmountAction
import donation.DonateConfirmationInteractions
import donation.DonateViewModel
import donation.DonationCompleted
import donation.DonationFailed
import donation.DonationInProgress
import java.text.NumberFormat
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import uk.co.meldenia.app.R

/**
 * The donate flow: the landing page with the balance, the form for part of it
 * (donate_form_screen/{maxAmount}), the confirmation (donate_confirmation_screen/{balance}/{donateAmount},
 * the amount in pence and as shown) and the completion page. Amounts are in pence, as the balance.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
fun DonateNavHost(
    bottomSheetNavigator: BottomSheetNavigator,
    systemUiController: SystemUiController,
    navController: NavHostController,
    interactions: DonateInteractions,
) {
    // MaterialTheme.colors can only be read during composition, so the colour is read here.
    // SideEffect then applies it after every successful composition.
    val statusBarColor = MaterialTheme.colors.primaryVariant
    SideEffect { systemUiController.setStatusBarColor(statusBarColor) }
    // The first segment carries the amount in pence as raw Double text, and the second carries the
    // same amount formatted. Uri.encode keeps the pound sign and any grouping comma valid in the
    // path. For example, 123456.0 gives donate_confirmation_screen/123456.0/%C2%A31%2C234.56.
    val toConfirmation = { amount: Double ->
        navController.navigate("$CONFIRMATION/$amount/${Uri.encode(pounds(amount))}")
    }
    ModalBottomSheetLayout(bottomSheetNavigator) {
        NavHost(navController, startDestination = LANDING, route = "donate") {
            composable(LANDING) {
                val viewModel = koinViewModel<DonateViewModel>()
                // The cast throws if the view model's repository is not a CustomerRepository2.
                // sessionModule binds CustomerRepository to such an instance.
                val customer by (viewModel.customerRepository as CustomerRepository2).customerState.collectAsState()
                // Without resolved customer data the balance falls back to 0.0, which hides both
                // donate buttons. The part button opens the form with the balance as its maximum,
                // e.g. donate_form_screen/1250.0.
                DonateLandingScreen(customer.resolveData?.membership?.balancePence ?: 0.0, interactions, toConfirmation) {
                    navController.navigate("$FORM/$it")
                }
            }
            composable("$FORM/{maxAmount}") { entry ->
                val maxAmount = entry.arguments?.getString("maxAmount")?.toDouble()
                    ?: throw RuntimeException("'maxAmount' argument is mandatory, but was not present!")
                DonateFormScreen(koinViewModel(), maxAmount, { navController.popBackStack() }, toConfirmation)
            }
            // Despite its name, the balance segment holds the amount chosen for this donation, in
            // pence. donateAmount is that amount's formatted text, decoded again by navigation.
            composable("$CONFIRMATION/{balance}/{donateAmount}") { entry ->
                val balance = entry.arguments?.getString("balance")?.toDouble()
                    ?: throw RuntimeException("'balance' argument is mandatory, but was not present!")
                val donateAmount = entry.arguments?.getString("donateAmount")
                    ?: throw RuntimeException("'donateAmount' argument is mandatory, but was not present!")
                val viewModel = koinViewModel<DonateViewModel>()
                val analytics = koinInject<Analytics>()
                // The remember is keyed on the view model and both arguments. The same
                // interactions object and its lambdas therefore survive recompositions and are
                // rebuilt only when one of those keys changes.
                val confirmation = remember(viewModel, balance, donateAmount) {
                    // lazyOf wraps the tracker that was already injected. The cast throws if the
                    // Analytics instance is not an AnalyticsEventTracker.
                    DonateConfirmationInteractions(
                        onBackPressed = { navController.popBackStack() },
                        onDonateInfoClicked = { interactions.show(R.id.donateInfoFragment) },
                        onDonateClicked = DonateAmountAction(viewModel, donateAmount, balance, lazyOf(analytics as AnalyticsEventTracker)),
                        onDonationComplete = { navController.navigate("$COMPLETION/${Uri.encode(pounds(it))}") { popUpTo(LANDING) } },
                        onNoButtonClicked = { navController.popBackStack() },
                    )
                }
                // The screen hands this same pence amount back to onDonationComplete. That
                // callback opens the completion page and pops everything above LANDING, so
                // pressing back from completion returns to the landing screen, not to the
                // confirmation.
                DonateConfirmationScreen(viewModel, balance, donateAmount, confirmation)
            }
            // The amount arrives already formatted. Unlike the other routes, a missing argument
            // shows as an empty string rather than throwing.
            composable("$COMPLETION/{donateAmount}") { entry ->
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.donate_completion_title), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.donate_completed_body, entry.arguments?.getString("donateAmount").orEmpty()))
                    TextButton(onClick = interactions.back) { Text(stringResource(R.string.donate_done)) }
                }
            }
        }
    }
}

/**
 * These are the route prefixes. FORM and CONFIRMATION take their amounts as extra path segments,
 * so the patterns above must keep the same segment order as the navigate calls.
 */
private const val LANDING = "donate_landing_screen"
private const val FORM = "donate_form_screen"
private const val CONFIRMATION = "donate_confirmation_screen"
private const val COMPLETION = "donate_completion_screen"

/** An amount in pence as pounds, e.g. 1250.0 as £12.50. */
private fun pounds(pence: Double): String = NumberFormat.getCurrencyInstance(Locale.UK).format(pence / 100.0)

/**
 * The donate buttons show only when the balance is above zero. Donate part dispatches
 * ProfileEvents.donateClicked before opening the form. The injected Analytics must be an
 * AnalyticsEventTracker, or the cast throws.
 */
@Composable
private fun DonateLandingScreen(balance: Double, interactions: DonateInteractions, donateAll: (Double) -> Unit, donatePart: (Double) -> Unit) {
    val analytics = koinInject<Analytics>() as AnalyticsEventTracker
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = interactions.back) { Text(stringResource(R.string.cause_details_back)) }
        Text(stringResource(R.string.donate_landing_title), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.account_card_title_with_balance, pounds(balance)))
        if (balance > 0.0) {
            TextButton(onClick = { donateAll(balance) }) { Text(stringResource(R.string.donate_all, pounds(balance))) }
            TextButton(onClick = {
                analytics.analyticsRepository.dispatch(ProfileEvents.donateClicked)
                donatePart(balance)
            }) { Text(stringResource(R.string.donate_part)) }
        }
        TextButton(onClick = { interactions.show(R.id.donateInfoFragment) }) { Text(stringResource(R.string.donate_about)) }
    }
}

/** The amount to give, up to [maxAmount]; an amount that is no whole pence, nothing, or too much is refused here. */
@Composable
private fun DonateFormScreen(viewModel: AmountViewModel, maxAmount: Double, back: () -> Unit, next: (Double) -> Unit) {
    val text by viewModel.amountText.collectAsState()
    val amount by viewModel.amountPence.collectAsState()
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = back) { Text(stringResource(R.string.cause_details_back)) }
        Text(stringResource(R.string.donate_form_title, pounds(maxAmount)), style = MaterialTheme.typography.h6)
        TextField(text, viewModel::onAmountChanged, label = { Text(stringResource(R.string.donate_form_hint)) })
        // A local copy is needed because the delegated amount cannot be smart cast from Double?
        // inside the when.
        val pence = amount
        // Branch order matters because the maximum is checked before the continue branch. Against
        // a maximum of 1250.0, 1300.0 shows the too-much message and 500.0 offers continue.
        // Exactly 0.0 matches no branch and shows nothing.
        when {
            pence == null -> Unit
            pence < 0.0 -> Text(stringResource(R.string.donate_form_invalid))
            pence > maxAmount -> Text(stringResource(R.string.donate_form_too_much, pounds(maxAmount)))
            pence > 0.0 -> TextButton(onClick = { next(pence) }) { Text(stringResource(R.string.donate_continue)) }
        }
    }
}

/** Asks to confirm the donation; a refused or failed donation can be tried again. */
@Composable
private fun DonateConfirmationScreen(viewModel: DonateViewModel, amount: Double, donateAmount: String, interactions: DonateConfirmationInteractions) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { interactions.onBackPressed(false) }) { Text(stringResource(R.string.cause_details_back)) }
        Text(stringResource(R.string.donate_confirmation_body, donateAmount))
        when (state) {
            // The failed state differs from idle only by the message shown above the same buttons.
            ConfirmationIdle, DonationFailed -> {
                if (state == DonationFailed) Text(stringResource(R.string.donate_failed))
                TextButton(onClick = interactions.onDonateClicked) { Text(stringResource(R.string.donate_yes)) }
                TextButton(onClick = interactions.onNoButtonClicked) { Text(stringResource(R.string.donate_no)) }
                TextButton(onClick = interactions.onDonateInfoClicked) { Text(stringResource(R.string.donate_about)) }
            }
            // While the donation is in progress only this text shows, so no confirm button can
            // start a second donation.
            DonationInProgress -> Text(stringResource(R.string.donate_in_progress))
            // Keyed on Unit, the effect runs once each time the completed branch enters
            // composition, not on every recomposition.
            DonationCompleted -> LaunchedEffect(Unit) { interactions.onDonationComplete(amount) }
        }
    }
}
