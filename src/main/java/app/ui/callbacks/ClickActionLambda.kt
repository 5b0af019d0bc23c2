/*
 * Turns one numeric selector and three untyped captured values into one of eleven click callbacks,
 * so a single class can be passed wherever a no-argument function is expected. Each call casts the
 * captures to the types its branch needs. Most branches record an analytics event first, then call
 * a view model, an interaction object, a navigation helper or a system service. The captures must
 * match the chosen kind; a mismatch only fails, with a cast exception, when the click happens.
 */
package app.ui.callbacks

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType
import app.quadetra.BraveZoAction
import app.quadetra.BraveZoItem
import app.quadetra.ListCard
import app.alteza.CoopLiveDialogState
import app.alteza.CoopLiveHomeScreenAnalytics
import app.alteza.CoopLiveHomeScreenInteractions
import app.alteza.CoopLiveViewModel
import app.alteza.TicketmasterLink
import app.events.BannerEvents
import app.events.ButtonEvents
import app.events.MenuEvents
import app.events.TabEvents
import app.events.WalletEvents
import app.links.openUri
import app.navigation.routes.ScreenDestination
import app.offer.whatsincluded.OfferViewModel
import app.payments.PayClient
import app.membership.StampPresenter
import com.bumptech.glide.c_2
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment

/**
 * Click handlers; [kind] selects which handler runs with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ClickActionLambda(
  private val kind: Int,
  private val captureA: Any?,
  private val captureB: Any?,
  private val captureC: Any?,
) : () -> Unit {
  override fun invoke() {
    // Any kind outside 0 to 9, including negative values, falls into the else branch, which opens
    // a terms-and-conditions link, so its captures must also match that branch.
    when (kind) {
      0 -> {
        val fragment = captureA as SettingsFragment
        val viewModel = captureB as SettingsViewModel
        val showDialog = captureC as MutableState<Boolean>

        // The confirmation is tracked before the dialog closes and sign-out starts, so it is
        // recorded even if a later step throws.
        fragment.analytics.trackPageType(BannerEvents.signOutConfirmed)
        showDialog.value = false
        viewModel.onSignOut()
        // Navigation goes last, after sign-out has been requested, so the app restarts only
        // once the session is being cleared.
        c_2.z(fragment, ActionOnlyNavDirections(R.id.action_restart))
      }

      1 -> {
        val viewModel = captureA as StampPresenter
        val payClient = captureB as PayClient
        val analytics = captureC as Lazy<AnalyticsEventTracker>

        // The tracker is read through Lazy.value only at click time, so building the callback does
        // not force it.
        analytics.value.trackPageType(MenuEvents.googlePayClicked)
        viewModel.onGPayResult(payClient)
      }

      2 -> {
        val hideKeyboard = captureA as () -> Unit
        val analytics = captureC as Lazy<AnalyticsEventTracker>

        // The keyboard is hidden before tracking and before any navigation.
        hideKeyboard()
        analytics.value.trackPageType(ButtonEvents.viewOffersClicked)
        // With a null navigator, the keyboard is still hidden and the event still recorded; only
        // the navigation step is skipped.
        val navigator = captureB as u_2?
        if (navigator != null) {
          c_2.x(navigator, ScreenDestination.OFFERS)
        }
      }

      3 -> {
        val analytics = captureA as CoopLiveHomeScreenAnalytics
        val interactions = captureB as CoopLiveHomeScreenInteractions
        val dialogState = captureC as CoopLiveDialogState

        analytics.ticketmasterRedirectYesClicked()
        // dialogState must be a TicketmasterLink here; any other CoopLiveDialogState makes the
        // cast throw before the site opens or the dialog is confirmed.
        interactions.onOpenTicketmasterWebsite((dialogState as TicketmasterLink).url)
        interactions.onTicketmasterDialogConfirm()
      }

      4 -> {
        val analytics = captureA as CoopLiveHomeScreenAnalytics
        val interactions = captureB as CoopLiveHomeScreenInteractions
        val webViewUrl = captureC as String

        analytics.termsAndConditionsClicked()
        interactions.onOpenWebView(webViewUrl)
      }

      // The close is tracked, then the view model's refreshingState is set to false, and only then
      // is the navigator called; anything reading that state sees false.
      5 -> {
        val analytics = captureA as AnalyticsEventTracker
        val viewModel = captureB as CoopLiveViewModel
        val navigator = captureC as u_2

        analytics.trackPageType(TabEvents.closeClicked)
        viewModel.refreshingState.value = false
        navigator.x()
      }

      6 -> {
        val fragment = captureA as EcommHomeFragment
        val focusManager = captureC as FocusManager

        fragment.analytics.trackPageType(WalletEvents.postcodeSearchClicked)
        // Search starts before the keyboard is hidden and focus cleared; captureB may be null, and
        // then only hiding the keyboard is skipped.
        fragment.viewModel.search()
        (captureB as SoftwareKeyboardController?)?.hide()
        focusManager.clearFocus()
        // The fragment's view is null when it has no view, and then the announcement is skipped;
        // otherwise accessibility services read the loading string.
        fragment.view?.announceForAccessibility(fragment.getString(R.string.ecomm_loading))
      }

      7 -> {
        val onConfigurableAction = captureA as (BraveZoItem) -> Unit
        val action = captureB as BraveZoAction
        val listCard = captureC as ListCard

        // The action's click action and text are combined with the enclosing card's type into one
        // item, which is handed to the callback.
        onConfigurableAction(BraveZoItem(clickAction = action.clickAction, text = action.actionText, type = listCard.type))
      }

      8 -> {
        val onCopyClicked = captureA as () -> Unit
        val clipboardManager = captureB as ClipboardManager
        val offer = captureC as EcommOffer

        onCopyClicked()
        // The caller's callback runs before the copy; the clipboard receives offer.code as an
        // AnnotatedString with no styling.
        @Suppress("DEPRECATION") clipboardManager.setText(AnnotatedString(offer.code))
      }

      9 -> {
        val viewModel = captureA as OfferViewModel
        val navigator = captureB as u_2
        val analytics = captureC as Lazy<AnalyticsEventTracker>

        // A back-button event is recorded with the view model's current offer before the
        // navigation call.
        analytics.value.trackOfferType(ContentType.BACK_BUTTON, viewModel.offer)
        (navigator.e as NavController).q()
      }

      else -> {
        val context = captureA as Context
        val termsAndConditionsUrl = captureB as String
        val analytics = captureC as Lazy<AnalyticsEventTracker>

        analytics.value.trackPageType(BannerEvents.termsAndConditionsClicked)
        // Uri.parse does not validate, so the string is handed to openUri as given.
        context.openUri(Uri.parse(termsAndConditionsUrl))
      }
    }
  }
}
