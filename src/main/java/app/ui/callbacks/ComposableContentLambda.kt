/*
 * Dispatches ten composable content bodies, chosen by kind, each taking a receiver, the composer
 * and a changed bit mask, with three captured values cast to what that screen needs. Five branches
 * read the receiver as PaddingValues and one as a Dp, and these run a skip check on it before
 * building a modifier. Branches 4, 5 and 8 test only the changed mask, and the else branch never
 * skips. Where a screen shows one of several alternatives, each alternative sits in its own
 * replaceable group. An unexpected state ends in the exception built by missingBranch.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.causes.CauseDetailsAnimatedContent
import app.causes.CauseDetailsInteractions
import app.causes.CauseDetailsState
import app.causes.CausesListInteractions
import app.causes.CausesListState
import app.causes.causeItems
import app.compose.contentLambda
import app.compose.missingBranch
import app.alteza.CoopLiveHomeScreenAnalytics
import app.alteza.CoopLiveHomeScreenInteractions
import app.alteza.CoopLiveLoadedState
import app.alteza.RefreshStatus
import app.alteza.ui.CoopLiveRefreshItem
import app.deleteaccount.DeleteAccountInteractions
import app.deleteaccount.DeleteAccountState
import app.deleteaccount.Finished
import app.games.GamesState
import app.offers.OfferStatePanel
import app.offers2.OffersScreenInteractions
import app.offers2.OffersState
import app.offers.OfferChange
import app.promocontent.PromoOfferThemedContent
import app.screen.ContentState
import app.screen.EmptyState
import app.screen.ErrorState
import app.screen.LoadingState
import app.screen.ScreenInteractions
import app.screen.ScreenState
import app.screen.ui.ErrorScreen
import app.screen.ui.LoadingScreen
import app.screen.ui.StateScreen
import app.stamps.StampScreenActions
import app.stamps.StampScreenState
import app.stamps.StampsFailed
import app.stamps.StampsLoaded
import app.stamps.StampsLoading
import app.stamps.ui.StampsContent
import app.stamps.ui.StampsErrorContent
import app.stamps.ui.StampsLoadingContent
import com.bumptech.glide.d_2
import ralnorel.RalnoRelScreenInteractions
import ralnorel.RalnoRelState
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.ModalConfig
import uk.co.meldenia.app.engine.models.PromoOfferContent
import uk.co.meldenia.app.engine.models.Theme
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment

/**
 * Composable content slots; [kind] selects the screen the content belongs to.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda(
  private val kind: Int,
  private val captureA: Any?,
  private val captureB: Any?,
  private val captureC: Any?,
) : (Any?, Composer, Int) -> Unit {
  @OptIn(InternalComposeApi::class)
  override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        val paddingValues = receiver as PaddingValues

        // Skips recomposition when the argument is unchanged and the composer allows skipping.
        var dirty = changed
        // When the 0xe bits of changed are zero, the composer is asked about the padding and 4
        // (changed) or 2 (same) is ORed in. Example: changed = 16 with equal padding gives dirty =
        // 18, and 18 and 0x5b is 18, so a skipping composer skips. If the padding changed, dirty =
        // 20, 20 and 0x5b is 16, and the body runs.
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = Modifier.padding(paddingValues)
          val items = (captureB as State<SettingsState>).value.items
          composer.startReplaceableGroup(218600600)
          // The sign-out lambda is stored in the composer's remembered slot on first composition
          // and reused afterwards. Settings therefore gets the same function instance on each
          // recomposition, and showDialog is captured only once.
          var onSignOutClicked = composer.rememberedValue()
          if (onSignOutClicked == Composer.Empty) {
            val showDialog = captureC as MutableState<Boolean>
            onSignOutClicked = { showDialog.value = true }
            composer.updateRememberedValue(onSignOutClicked)
          }
          composer.endReplaceableGroup()
          (captureA as SettingsFragment).Settings(modifier, false, items, onSignOutClicked as () -> Unit, composer, 36352)
        }
      }

      1 -> {
        val paddingValues = receiver as PaddingValues

        var dirty = changed
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = (captureA as Modifier).padding(paddingValues).fillMaxSize()
          val state = captureB as ScreenState
          val interactions = captureC as ScreenInteractions
          // LoadingState and ErrorState are matched by equality; EmptyState and ContentState share
          // StateScreen, which receives the state itself.
          if (state == LoadingState) {
            // Each alternative opens a group with its own key, so switching between loading, error
            // and state screens replaces the group instead of reusing its slots.
            composer.startReplaceableGroup(538815506)
            LoadingScreen(modifier, interactions, composer, 0)
            composer.endReplaceableGroup()
          } else if (state == ErrorState) {
            composer.startReplaceableGroup(539076185)
            ErrorScreen(modifier, interactions, composer, 0)
            composer.endReplaceableGroup()
          } else {
            if (state != EmptyState && state != ContentState) {
              // Any other ScreenState ends composition with the exception from missingBranch
              // instead of drawing nothing.
              throw missingBranch(composer, -1368093919, false)
            }
            composer.startReplaceableGroup(539399980)
            StateScreen(modifier, state, interactions, composer, 0)
            composer.endReplaceableGroup()
          }
        }
      }

      2 -> {
        val paddingValues = receiver as PaddingValues

        var dirty = changed
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = (captureA as Modifier).padding(paddingValues)
          // The background comes from the Colors read from LocalColors, drawn with a rectangle
          // shape, and the same modifier goes to all three status bodies.
          val colors = composer.consume(LocalColors) as Colors
          val backgroundModifier = modifier.background(colors.m(), RectangleShape)
          val state = captureB as StampScreenState
          val status = state.status
          // The status is matched by type; only the loaded body receives the whole state and the
          // actions from captureC.
          if (status is StampsLoading) {
            composer.startReplaceableGroup(326299854)
            StampsLoadingContent(backgroundModifier, composer, 0)
            composer.endReplaceableGroup()
          } else if (status is StampsLoaded) {
            composer.startReplaceableGroup(326459597)
            StampsContent(backgroundModifier, state, captureC as StampScreenActions, composer, 0)
            composer.endReplaceableGroup()
          } else {
            if (status !is StampsFailed) {
              throw missingBranch(composer, -1790592296, false)
            }
            composer.startReplaceableGroup(326654339)
            StampsErrorContent(backgroundModifier, composer, 0)
            composer.endReplaceableGroup()
          }
        }
      }

      3 -> {
        // The Dp receiver is unwrapped to its Float value, and that float is what the skip check
        // compares.
        val padding = (receiver as Dp).value

        var dirty = changed
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(padding)) 4 else 2)
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The key function maps each state to its runtime class, so two states of the same class
          // yield the same key.
          val contentKey = { state: CauseDetailsState -> state::class }
          val modifier = captureB as Modifier
          val interactions = captureC as CauseDetailsInteractions
          // The content body is wrapped by contentLambda under a fixed key; the modifier,
          // interactions and padding are fixed into it at this point.
          val content = contentLambda(composer, 638763293, CauseDetailsAnimatedContent(modifier, interactions, padding))
          d_2.c(captureA as CauseDetailsState, null, null, null, "CauseDetailsScreenContent", contentKey, content, composer, 1794048, 14)
        }
      }

      4 -> {
        // With no receiver to check, skipping needs bit 16 set and bits 1 and 64 clear. For
        // example, changed = 16 gives 16 and may skip, while 17 gives 17 and runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // One 16 dp value sets the padding on all four sides and the gap between list items.
          val spacing = 16.dp
          val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
          val arrangement = Arrangement.spacedBy(spacing)
          val causes = captureB as CausesListState
          val interactions = captureC as CausesListInteractions
          // The item builder captures the causes and interactions read above, so causeItems builds
          // the rows from those values.
          LazyColumn(null, captureA as LazyListState, contentPadding, false, arrangement, null, null, false, { causeItems(causes, interactions) }, composer, 24960, 233)
        }
      }

      5 -> {
        if ((changed and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The refresh item is told it is refreshing whenever the status is anything other than
          // NotLoading.
          CoopLiveRefreshItem((captureA as CoopLiveLoadedState).status != RefreshStatus.NotLoading, captureB as CoopLiveHomeScreenInteractions, captureC as CoopLiveHomeScreenAnalytics, composer, 0)
        }
      }

      6 -> {
        val paddingValues = receiver as PaddingValues

        var dirty = changed
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = Modifier.padding(paddingValues)
          val state = captureB as GamesState
          // onBackClick is cast to a two-argument function type with unchecked types and passed on
          // unchanged.
          val onBackClick = captureC as Function2<*, *, *>
          (captureA as GamesWebViewFragment).GamesWebViewScreen(modifier, state, onBackClick, composer, 4096)
        }
      }

      7 -> {
        val paddingValues = receiver as PaddingValues

        var dirty = changed
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val state = captureA as RalnoRelState
          // The content and its modal both come from state.promoOffer. The modal is given to
          // Theme, while the content, padding, label, interactions and state go into the themed
          // body.
          val additionalContent: PromoOfferContent = state.promoOffer.additionalContent
          val modal: ModalConfig = state.promoOffer.additionalContent.modal
          val label = captureB as String
          val interactions = captureC as RalnoRelScreenInteractions
          Theme(modal, contentLambda(composer, -166343655, PromoOfferThemedContent(additionalContent, paddingValues, label, interactions, state)), composer, 48)
        }
      }

      8 -> {
        if ((changed and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Add buttons are enabled only when the state's disableAddButtons is false.
          val enabled = !(captureA as OffersState).disableAddButtons
          val interactions = captureC as OffersScreenInteractions
          val offerChange = captureB as OfferChange
          // Both callbacks capture the same offerChange, so adding and clicking act on the offer
          // this panel shows.
          OfferStatePanel(null, offerChange, enabled, { interactions.onAddOffer(offerChange) }, { interactions.onOfferClick(offerChange) }, composer, 64)
        }
      }

      else -> {
        val fragment = captureA as DeleteAccountFragment
        // The header is always drawn first; this branch has no skip check, so it runs on every
        // invocation.
        fragment.header(0, composer)
        val requestState = (captureB as DeleteAccountState).requestState
        // Only a Finished request acts. On success it navigates to the confirmation screen, and
        // after success or failure alike it then calls onDialogNegativeClicked; any other request
        // state shows just the header.
        if (requestState is Finished) {
          if (requestState.success) {
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.confirmation_fragment))
          }
          (captureC as DeleteAccountInteractions).onDialogNegativeClicked()
        }
      }
    }
  }
}
