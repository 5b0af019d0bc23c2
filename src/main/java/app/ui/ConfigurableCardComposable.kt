/*
 * Acts as one reusable body for many composables, matching Compose's (Composer, Int) restart
 * signature. Each instance stores two untyped arguments and an integer that picks the target.
 * invoke casts param and paramTwo to the types that target takes and passes on the stored change
 * flags. The mode and the argument types must match, because a mismatch only fails when invoke
 * runs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.composables.ExpiryComposables
import app.quadetra.ConfigurableActionEvent
import app.quadetra.BraveZoAction
import app.quadetra.CoopLiveCard
import app.quadetra.CoopLiveEventCard
import app.quadetra.FeaturedCard
import app.quadetra.Item
import app.quadetra.ListCard
import app.quadetra.SecondaryButton
import app.content.BulletList
import app.content.ContentItemView
import app.content.ContentList
import app.content.ContentUiState
import app.content.ContentWithInteractions
import app.content.LinkItem
import app.content.ModalInfoScreenInteractions
import app.content.NumberedList
import app.offer.whatsincluded.WhatsIncludedDetails
import app.offers.OfferChange
import app.offers.completion.OffersCompletionViewModel
import app.offers2.OfferComponents
import app.offers2.OfferComposables
import app.offers2.OffersScreenInteractions
import app.offers2.ScreenState
import app.settings.deleteaccount.DeleteAccountSuccessInteractions
import app.ui.callbacks.ClickActionLambda
import app.deleteaccount.DeleteAccountInteractions
import app.util.compat.AbstractDecoderUtils
import com.google.common.util.concurrent.a_2
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.WhatsIncluded
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment
import uk.co.meldenia.app.ui.screens.main.settings.AboutFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success.DeleteAccountSuccessFragment

// Re-invokes one of several composables with the captured arguments; mode selects which
class ConfigurableCardComposable(@JvmField val changedFlags: Int, @JvmField val mode: Int, @JvmField val param: Any?, @JvmField val paramTwo: Any?) : Function2<Composer, Int, Unit> {

    /**
     * The incoming Int is ignored; the flags always come from changedFlags, which is captured at
     * construction.
     */
    override fun invoke(composer: Composer, int: Int) {
        // For example, mode 5 with a Modifier and an OfferChange calls AnimatedOfferState with
        // them. Any mode outside 0 to 20, including a negative one, falls to the final branch,
        // which expects a List<String> and a (String, Boolean) callback.
        when(mode) {
            // Or-ing 1 sets the lowest flag bit, which marks the call as forced so the target runs
            // instead of skipping. The result then goes through updateChangedFlags before the
            // call.
            0 ->  ExpiryComposables.ConfigurableItem(param as Item,  paramTwo as (event: ConfigurableActionEvent) -> Unit, composer, updateChangedFlags(this.changedFlags or 1))
            1 -> ExpiryComposables.FeaturedCardItem( param as FeaturedCard,  paramTwo as (event: ConfigurableActionEvent) -> Unit, composer, updateChangedFlags(this.changedFlags or 1))
            2 -> ExpiryComposables.SecondaryButtonItem(  param as SecondaryButton,  paramTwo as (event: ConfigurableActionEvent) -> Unit, composer, updateChangedFlags(this.changedFlags or 1))
            3 -> ExpiryComposables.ListCardItem(   param as ListCard,  paramTwo as (event: ConfigurableActionEvent) -> Unit, composer, updateChangedFlags(this.changedFlags or 1))
            // Unlike the card modes, this callback takes no event argument.
            4 -> AbstractDecoderUtils.coopLiveCard( param as CoopLiveCard, paramTwo as () -> Unit, composer,
                updateChangedFlags(this.changedFlags or 1))
            5 -> OfferComponents.AnimatedOfferState(param as Modifier,  paramTwo as OfferChange, composer, updateChangedFlags(this.changedFlags or 1))
            // For member composables, param supplies the receiver and paramTwo the single
            // argument.
            6 -> (param as OffersFragment).renderOffer( paramTwo as EcommOffer, composer, updateChangedFlags(this.changedFlags or 1))
            7 -> OfferComposables.OffersContent( param as OffersScreenInteractions, paramTwo as ScreenState, composer, updateChangedFlags(this.changedFlags or 1))
            8 -> a_2.m( param as CoopLiveEventCard, paramTwo as ((ConfigurableActionEvent) -> Unit), composer, updateChangedFlags(this.changedFlags or 1))
            // The cast is to a nullable type, so a null param is accepted here, but it fails in
            // the modes with non-null casts.
            9 -> a_2.n(param as BraveZoAction?, paramTwo as (ConfigurableActionEvent) -> Unit, composer, updateChangedFlags(this.changedFlags or 1))
            10 -> (param as OffersSelectionCompletionFragment).ScreenContent(paramTwo as OffersCompletionViewModel,composer, updateChangedFlags(this.changedFlags or 1))
            11 -> ContentWithInteractions(param as ContentUiState, paramTwo as ModalInfoScreenInteractions,composer,  updateChangedFlags(this.changedFlags or 1))
            // Function-type casts only check the arity at runtime, so a callback with the wrong
            // parameter type gets through and fails later, when it is called.
            12 -> BulletList(param as ContentItem.BulletList, paramTwo as (String) -> Unit,composer,  updateChangedFlags(this.changedFlags or 1))
            13 -> NumberedList(param as ContentItem.NumberedList, paramTwo as (String) -> Unit,composer,  updateChangedFlags(this.changedFlags or 1))
            // Only the List itself is checked at runtime, not the type of its elements.
            14 -> ContentList(param as List<ContentItem>, paramTwo as (String) -> Unit,composer,  updateChangedFlags(this.changedFlags or 1))
            // paramTwo is cast as nullable, so a null callback is accepted in this mode.
            15 -> ContentItemView(param as ContentItem, paramTwo as ((String) -> Unit)?, composer, updateChangedFlags(this.changedFlags or 1))
            16 -> LinkItem(param as ContentItem.Link, paramTwo as (String) -> Unit,composer,  updateChangedFlags(this.changedFlags or 1))
            17 -> WhatsIncludedDetails(param as WhatsIncluded, paramTwo as ClickActionLambda, composer, updateChangedFlags(this.changedFlags or 1))
            18 -> (param as AboutFragment).Body(paramTwo as Modifier, composer,updateChangedFlags(this.changedFlags or 1))
            19 -> (param as DeleteAccountFragment).actions(paramTwo as (DeleteAccountInteractions) ,
                composer, updateChangedFlags(this.changedFlags or 1))
            20 -> (param as DeleteAccountSuccessFragment).observeLifecycle( paramTwo as (DeleteAccountSuccessInteractions),
                composer, updateChangedFlags(this.changedFlags or 1))
            else -> a_2.C( param as List<String>, paramTwo as (String, Boolean) -> Unit, composer, updateChangedFlags(this.changedFlags or 1))
        }
    }
}
