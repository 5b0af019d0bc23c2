/*
 * Draws content for EcommHomeFragment from one composable function object whose mode depends on
 * which constructor ran. Mode 0 builds a scrolling column with the logo, title, current offer,
 * search bar, loading indicator and footer, then a separate column for a request-error view. Mode
 * 1 builds a clickable option row with a header and the current option value, plus an animated
 * block whose visibility follows showModal. Both modes read showModal, while every other field
 * belongs to one mode only. Changes flow back through the MutableState fields and the callback
 * objects handed to child composables.
 */
package app.ecomm.nav

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.N_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEventTracker
import app.coroutines.OffersScopeHolder
import app.ecomm.EcommState
import app.ecomm.LoadingState
import app.ecomm.PostcodeIssue
import app.events.EcommercePromoPromptPresented
import app.offers.ui.OfferComponents
import app.offers.ui.OptionClickLambda
import app.ui.animation.OffsetLambda
import app.ui.animation.Transitions
import app.ui.callbacks.ClickActionLambda
import app.ui.handlers.FragmentComposableLambda
import app.ui.handlers.FragmentEventLambda
import app.ui.modifiers.SpacerModifiers
import app.ui.state.PanelState
import kotlin.Unit
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment

class EcommHomeLambda : Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1. Any
     * non-zero value takes the option-row branch.
     */
    private var mode = 0
    /**
     * Each lateinit field below, apart from showModal, is set by only one constructor. Reading a
     * field the chosen constructor left unset throws UninitializedPropertyAccessException, so each
     * branch of invoke reads only its own constructor's fields.
     */
    private lateinit var fragment: EcommHomeFragment
    private lateinit var model: EcommState
    private lateinit var offerState: MutableState<EcommOffer?>
    private lateinit var showModal: MutableState<Boolean>
    private lateinit var keyboardController: SoftwareKeyboardController
    private lateinit var focusManager: FocusManager
    private lateinit var panelState: MutableState<PanelState>
    private lateinit var label: String
    private lateinit var haptic: HapticFeedback
    private lateinit var clickAction: ClickActionLambda
    private lateinit var scopeHolder: OffersScopeHolder
    private lateinit var optionValue: MutableState<Float>
    private lateinit var seenItems: MutableState<Boolean>

    constructor(fragment: EcommHomeFragment,
        model: EcommState,
        offerState: MutableState<EcommOffer?>,
        keyboardController: SoftwareKeyboardController,
        focusManager: FocusManager,
        panelState: MutableState<PanelState>,
        showModal: MutableState<Boolean>)
    {
        mode = 0
        this.fragment = fragment
        this.model = model
        this.offerState = offerState
        this.keyboardController = keyboardController
        this.focusManager = focusManager
        this.panelState = panelState
        this.showModal = showModal
    }

    /**
     * Sets up mode 1. seenItems is passed both to the click handlers and to the animated block,
     * while showModal decides whether that block is visible.
     */
    constructor(haptic: HapticFeedback,
        clickAction: ClickActionLambda,
        scopeHolder: OffersScopeHolder,
        optionValue: MutableState<Float>,
        showModal: MutableState<Boolean>,
        seenItems: MutableState<Boolean>,
        label: String)
    {
        mode = 1
        this.haptic = haptic
        this.clickAction = clickAction
        this.scopeHolder = scopeHolder
        this.optionValue = optionValue
        this.showModal = showModal
        this.seenItems = seenItems
        this.label = label
    }

    override fun invoke(p0: Composer, p1: Int) {
        when(mode) {
            0 -> {
                // With p1 = 2, the masked value 2 and 11 is 2, so if the composer is also skipping
                // nothing is emitted and the previous output stays. With p1 = 3 the masked value
                // is 3, and the layout is composed again.
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                } else {
                    Box {
                        // The outer column scrolls vertically and spaces its children 16 dp apart.
                        // The inner column adds 16 dp of side padding to the offer, search and
                        // status items.
                        Column(
                            modifier = b_2.v(Modifier.verticalScroll(rememberScrollState()))
                                .composed(factory = N_2(3, 9))
                                .composed(factory = N_2(3, 8))
                                .padding(top = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            fragment.renderLogo(p0 = p0, p1 = 8)
                            fragment.renderTitle(p0 = p0, p1 = 8)
                            Column(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Offer details appear only while the model holds an offer. With
                                // none, the search bar becomes the first item in this column.
                                val current = model.ecommOffer
                                if (current != null) {
                                    var quickOffer = offerState
                                    val offer = quickOffer.value
                                    // The promo prompt is reported once per newly shown offer
                                    if (offer?.id != current.id) {
                                        val tracker = fragment.getAnalytics() as AnalyticsEventTracker
                                        tracker.eventTracker.track(EcommercePromoPromptPresented(current.id))
                                        // Storing the offer makes the next pass compare equal ids,
                                        // so recomposition does not send the event again.
                                        quickOffer.value = current
                                    }
                                    // Both callbacks wrap the same fragment and offer and differ
                                    // only in their last argument: 0 for a click and 1 for a
                                    // removal.
                                    OfferComponents.OfferDetails(offer = current,
                                        onClick = EcommOfferClickLambda(fragment, current, 0),
                                        onRemove = EcommOfferClickLambda(fragment, current, 1),
                                        p0 = p0, p1 = 8)
                                }
                                OfferComponents.SearchBar(
                                    state = model,
                                    onSearchChanged = ClickActionLambda(fragment, keyboardController, focusManager, 6),
                                    onAdClicked = FragmentEventLambda(17, fragment),
                                    onInfoClicked = EcommHomeActionLambda(fragment, 1),
                                    p0=p0, p1=8
                                )
                                Divider()
                                // Shown only while the load state is LOADING; any other
                                // state hides the spinner with an animation instead of removing it
                                // at once.
                                AnimatedVisibility(
                                    visible = model.loadingState == LoadingState.LOADING,
                                    content = EcommHomeComposables.loadingContent
                                )
                                fragment.renderFooter(p0=p0, p1=8)
                                // Content built from showModal is visible only while the panel
                                // state equals Closed. Any other panel state hides it with an
                                // animation.
                                AnimatedVisibility(
                                    visible = panelState.value == PanelState.Closed,
                                    content = EcommStateContent(showModal, 0)
                                )
                            }
                        }
                    }
                    // This column is a sibling of the Box above, so the spacer and the
                    // request-error view sit outside the scrolling column.
                    Column {
                        Spacer(SpacerModifiers.spacerSize(Modifier))
                        // remember keeps one callback instance across recompositions, so the same
                        // object is passed on every pass.
                        val onLayout = remember { LayoutCallbackLambda(showModal, 0) }
                        // Among the model's postcode issues, only GENERIC_REQUEST_ERROR shows this
                        // view. Any other issue in errorState leaves it hidden.
                        AnimatedVisibility(
                            visible = model.errorState.contains(PostcodeIssue.GENERIC_REQUEST_ERROR),
                            modifier = androidx.compose.ui.layout.a_2.d(Modifier, onLayout),
                            content = FragmentComposableLambda(6, fragment)
                        )
                    }
                }
            }
            else -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                } else {
                    Box(contentAlignment = Alignment.Center) {
                        // The whole row is clickable with handler variant 0. The option row inside
                        // gets variant 1 for removal, and both share the same haptic, scope and
                        // state objects.
                        Row(
                            modifier = c0_2.d(b_2.k(Modifier, 1), 1.0f)
                                .background(MaterialTheme.colors.i(), RectangleShape)
                                .clickable(onClick = OptionClickLambda(haptic, clickAction, scopeHolder,
                                    optionValue, showModal, seenItems, 0)),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1.0f, true) makes the header fill whatever width is left
                            // beside OptionRow.
                            OfferComponents.SectionHeader(
                                modifier = Modifier.weight(1.0f, true),
                                title = label,
                                p0=p0, p1=0
                            )
                            var option = optionValue
                            // Reading option.value here means a change to the float recomposes
                            // this row with the new number.
                            OfferComponents.OptionRow(
                                optionValue = option.value,
                                onRemove = OptionClickLambda(haptic, clickAction, scopeHolder,
                                    optionValue, showModal, seenItems, 1),
                                p0=p0, p1=0
                            );
                        }
                        // Visibility follows showModal. Entry and exit are both driven by the same
                        // offset function.
                        AnimatedVisibility(
                            visible = showModal.value,
                            enter = Transitions.enter(1, OffsetLambda(7)),
                            exit = Transitions.exit(OffsetLambda(7)),
                            content = EcommStateContent(seenItems, 1)
                        )
                    }
                }
            }
        }
    }
}
