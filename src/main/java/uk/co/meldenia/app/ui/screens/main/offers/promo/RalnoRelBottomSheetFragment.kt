/*
 * Shows a promotional offer in a bottom sheet whose content is drawn with Compose. onCreateView
 * collects the view model's state and draws a close bar above an animated sheet holding the
 * offer's image, title, description and buttons. The bar and the sheet take their background
 * colour from the same modal config. Button clicks, closing and the view model's construction
 * parameters all go through RalnoRelFragmentAction with a numeric code. Lifecycle hooks refresh
 * the view model on resume, start ObserveRalnoRelCoroutine once the view exists, and tell the view
 * model to dismiss all offers whenever the dialog is dismissed.
 */
package uk.co.meldenia.app.ui.screens.main.offers.promo

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgsLazy
import app.button.ButtonCallToAction
import app.button.CallToActionButton
import app.button.PromoCallback as ButtonState
import app.offers2.NetworkImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.ParametersHolder
import ralnorel.ObserveRalnoRelCoroutine
import ralnorel.RalnoRelBottomSheetFragmentArgs
import ralnorel.RalnoRelFragmentAction
import ralnorel.RalnoRelState
import ralnorel.RalnoRelViewModel
import theme.AppTheme
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.ModalConfig

class RalnoRelBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Lazily reads RalnoRelBottomSheetFragmentArgs from the fragment's arguments bundle on first
     * access; requireArguments throws if the fragment was created without arguments.
     */
    @JvmField
    val viewModel = NavArgsLazy(RalnoRelBottomSheetFragmentArgs::class) { requireArguments() }

    /** The view model, built with the offers from the navigation arguments (action 0). */
    @JvmField
    val presenter: Lazy<RalnoRelViewModel> = koinViewModel { RalnoRelFragmentAction(this, 0)() as ParametersHolder }

    /** The success toast's text while it shows, else null. */
    @JvmField
    val pendingState = MutableStateFlow<String?>(null)

    @Composable
    fun headerImage(imageUrl: String) {
        // The image spans the full width, and animateContentSize animates the height change when
        // the loaded picture arrives.
        NetworkImage(Modifier.fillMaxWidth().animateContentSize(), imageUrl, "")
    }

    @Composable
    fun animatedOfferSheet(promoOfferState: RalnoRelState, title: String) {
        // The colour is animated over 600 ms, so moving to an offer with another modal colour
        // fades rather than jumps.
        val backgroundColor by animateColorAsState(backgroundColor(promoOfferState.promoOffer.additionalContent.modal), tween(600))
        val offer = promoOfferState.promoOffer.offer
        val modal = promoOfferState.promoOffer.additionalContent.modal
        val toast by pendingState.collectAsState()
        Column(Modifier.fillMaxWidth().background(backgroundColor)) {
            // Prefers the header image and falls back to the hero image; when both are null,
            // titleBlock draws the title alone.
            titleBlock(title, offer.headerImageUrl ?: offer.heroImageUrl)
            Text(modal.description, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
            // A null rejectable counts as allowed, so the secondary action shows when rejectable
            // is true or null and the offer is dismissible.
            offerButtons(offer.heading, promoOfferState.addOfferButtonState, modal.rejectable != false && offer.isDismissible)
            // pendingState is collected above, so setting or clearing it adds or removes this line
            // without rebuilding the rest of the sheet.
            toast?.let { Text(it, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center) }
            if (promoOfferState.showGenericError) {
                Text(stringResource(R.string.offers_error_text), Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
            }
        }
    }

    @Composable
    fun offerTransition(promoOfferState: RalnoRelState, topBarColor: Long) {
        // contentKey is the offer id, so the transition runs only when a different offer arrives.
        // State changes for the same offer, such as button state, recompose in place.
        AnimatedContent(promoOfferState, label = "Promo Offer Transition", contentKey = { it.promoOffer.offer.id }) { state ->
            animatedOfferSheet(state, state.promoOffer.additionalContent.modal.title)
        }
    }

    // Full-width bar with a close button over an animated background colour.
    @Composable
    fun showDismissableSheet(topBarColor: Long, onDismiss: RalnoRelFragmentAction) {
        // topBarColor holds the ARGB bits in the low 32 bits of a Long, which is the form this
        // Color constructor reads.
        val backgroundColor by animateColorAsState(androidx.compose.ui.graphics.Color(topBarColor), tween(600))
        Box(Modifier.fillMaxWidth().height(56.dp).background(backgroundColor)) {
            // The 48 dp button keeps the touch target at a usable size inside the 56 dp bar.
            IconButton(onClick = { onDismiss() }, modifier = Modifier.padding(2.dp).size(48.dp)) {
                Icon(Icons.Filled.Close, stringResource(R.string.message_dismiss))
            }
        }
    }

    @Composable
    fun offerButtons(offerTitle: String, buttonState: ButtonState, showSecondaryAction: Boolean) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Action code 1 is bound here. The accessibility text embeds the offer heading, so
            // screen readers name which offer the button adds.
            offerButton(buttonState, stringResource(R.string.promo_offer_button, offerTitle), RalnoRelFragmentAction(this@RalnoRelBottomSheetFragment, 1))
            val defaultState = ButtonState.DEFAULT
            // The primary and secondary buttons are enabled only while the button state is
            // DEFAULT, so they stay disabled during LOADING and after SUCCESS.
            CallToActionButton(ButtonCallToAction(stringResource(R.string.promo_primary_label), isEnabled = buttonState == defaultState, action = { RalnoRelFragmentAction(this@RalnoRelBottomSheetFragment, 2)() }))
            if (showSecondaryAction) {
                CallToActionButton(ButtonCallToAction(stringResource(R.string.promo_secondary_label), isEnabled = buttonState == defaultState, action = { RalnoRelFragmentAction(this@RalnoRelBottomSheetFragment, 3)() }))
            }
        }
    }

    /**
     * The first call resolves the Koin view model, building its parameters through action code 0.
     */
    fun getPresenter(): RalnoRelViewModel = presenter.value

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = ComposeView(requireContext())
        // The composition is disposed with the view tree's lifecycle, so it does not outlive the
        // fragment's view when the fragment itself is kept.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            AppTheme(false) {
                val state by getPresenter().state.collectAsState()
                // toArgb gives a signed Int, and toLong sign-extends it; the mask keeps the low 32
                // bits. For example, opaque white is -1 as an Int, which becomes 0xFFFFFFFF
                // (4294967295) rather than -1L.
                val topBarColor = backgroundColor(state.promoOffer.additionalContent.modal).toArgb().toLong() and 0xffffffffL
                Column(Modifier.fillMaxWidth()) {
                    showDismissableSheet(topBarColor, RalnoRelFragmentAction(this@RalnoRelBottomSheetFragment, 4))
                    offerTransition(state, topBarColor)
                }
            }
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including a swipe down, which is allowed because the
        // behaviour is hideable.
        getPresenter().dismissAllOffers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the view model each time the sheet returns to the foreground, not only when it
        // is first shown.
        getPresenter().updateState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as View
        // Clears the sheet container's own background so the composed colours and shapes show as
        // drawn.
        parent.setBackgroundColor(Color.TRANSPARENT)
        // Launched in the view lifecycle scope, so the observer is cancelled when the view is
        // destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveRalnoRelCoroutine(this@RalnoRelBottomSheetFragment) }
        // Screen readers hear the modal's title as soon as the sheet appears.
        view.announceForAccessibility(getString(R.string.promo_offers_modal_accessibility_title))
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val log = super.onCreateDialog(bundle) as BottomSheetDialog
        val behavior = log.behavior
        // The sheet opens fully expanded. With skipCollapsed, dragging down hides it instead of
        // stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = true
        return log
    }

    @Composable
    fun offerButton(state: ButtonState, additionalAccessibilityText: String, onButtonClicked: RalnoRelFragmentAction) {
        Button(
            onClick = { onButtonClicked() },
            modifier = Modifier.fillMaxWidth().semantics { contentDescription = additionalAccessibilityText },
        ) {
            // The when covers all three button states; LOADING swaps the label for a 24 dp spinner
            // in the primary-content colour.
            when (state) {
                ButtonState.DEFAULT -> Text(stringResource(R.string.offer_card_label_sec_choose))
                ButtonState.LOADING -> CircularProgressIndicator(Modifier.size(24.dp), MaterialTheme.colors.onPrimary)
                ButtonState.SUCCESS -> Text(stringResource(R.string.added))
            }
        }
    }

    @Composable
    fun iconRow(text: String, iconRes: Int) {
        // The bottom padding is 60 dp, against 16 dp on the other sides.
        Row(Modifier.padding(16.dp, 16.dp, 16.dp, 60.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            // A null content description makes screen readers skip the icon and read only the text
            // beside it.
            Image(painterResource(iconRes), null, Modifier.size(24.dp))
            Text(text, color = MaterialTheme.colors.onBackground)
        }
    }

    @Composable
    fun titleBlock(title: String, imageUrl: String?) {
        // There is no bottom padding, so the description that follows sets the gap below the
        // title.
        Column(Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (imageUrl != null) {
                // The 160 dp image and the 24 dp spacer after it appear only when a URL is given.
                NetworkImage(Modifier.height(160.dp).animateContentSize(), imageUrl, "")
                Spacer(Modifier.height(24.dp))
            }
            Text(title, Modifier.fillMaxWidth(), MaterialTheme.colors.onBackground, textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
        }
    }

    /** The modal's configured background colour; one that can't be read leaves the theme's background. */
    @Composable
    private fun backgroundColor(modal: ModalConfig) =
        runCatching { androidx.compose.ui.graphics.Color(Color.parseColor(modal.backgroundColor)) }.getOrDefault(MaterialTheme.colors.background)
}
