/*
 * Packs the arguments of several composable calls into one class with loosely typed slots, then
 * casts them back and dispatches on variant when Compose invokes it. Each secondary constructor
 * fixes which slot each argument lands in, and the matching branch of invoke must read the slots
 * in that same layout, so the two have to change together. Every branch passes the stored mask,
 * with its lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.offers.OfferChange
import app.offers2.OfferComponents
import app.offers2.OfferInteractionLambda
import app.streaks.StreakStateData
import app.ui.cards.ContentCards
import app.cache2.IconTextComponent
import app.util.compat.ImageResources
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.wallet.LoadedBalanceState
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment
import java.util.ArrayList

/** Each instance is one of seven lambdas for different composables. [variant] is for telling them apart. */
class MultiOfferLambda private constructor(
    val variant: Int,
    val modifier: Any?,
    val enabled: Boolean,
    val onClick: Function<*>,
    val stateOrArg: Any?,
    val contentOrCallback: Any?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds variant 6: the stamps state goes in modifier, onAddToCardClicked in onClick,
     * onInfoClicked in stateOrArg and the shimmer in contentOrCallback, and the else branch of
     * invoke reads them back from those slots.
     */
    constructor(
        stampsState: StreakStateData,
        onInfoClicked: (Any?) -> Unit,
        onAddToCardClicked: (Any?) -> Unit,
        shimmerInstance: ShimmerInstance,
        enabled: Boolean,
        changed: Int,
    ) : this(6, stampsState, enabled, onAddToCardClicked, onInfoClicked, shimmerInstance, changed)

    /**
     * Builds variant 3 with the icon in stateOrArg and the text in contentOrCallback, which
     * matches the casts in branch 3.
     */
    constructor(
        modifier: Modifier,
        icon: Drawable?,
        text: String,
        enabled: Boolean,
        onButtonClick: () -> Unit,
        changed: Int,
    ) : this(3, modifier, enabled, onButtonClick, icon, text, changed)

    /**
     * Takes the variant from the caller and stores each argument in the slot of the same name;
     * branches 0, 2, 4 and 5 read this layout, so the variant passed must fit the types of
     * stateOrArg, onClick and contentOrCallback.
     */
    constructor(
        modifier: Modifier,
        stateOrArg: Any?,
        enabled: Boolean,
        onClick: () -> Unit,
        contentOrCallback: Function<*>,
        changed: Int,
        variant: Int,
    ) : this(variant, modifier, enabled, onClick, stateOrArg, contentOrCallback, changed)

    /**
     * Builds variant 1: the fragment goes in stateOrArg and the items list goes in
     * contentOrCallback.
     */
    constructor(
        fragment: SettingsFragment?,
        modifier: Modifier,
        enabled: Boolean,
        items: ArrayList<*>,
        onSignOutClicked: () -> Unit,
        changed: Int,
    ) : this(1, modifier, enabled, onSignOutClicked, fragment, items, changed)

    override fun invoke(composer: Composer, force: Int) {
        val flags = changed or 1
        // Any variant other than 0 to 5 falls through to the StampsCard branch.
        when (variant) {
            0 -> {
                val state = stateOrArg as LoadedBalanceState
                val onDonateClicked = onClick as () -> Unit
                val onInfoClicked = contentOrCallback as () -> Unit
                // a_2.I receives enabled between the state and the two callbacks, with onClick
                // passed as the donate callback ahead of the info callback.
                com.google.common.util.concurrent.a_2.I(modifier as Modifier, state, enabled, onDonateClicked, onInfoClicked, composer, updateChangedFlags(flags))
            }

            1 -> {
                val fragment = stateOrArg as SettingsFragment
                val additionalRemoteConfigSettings = contentOrCallback as ArrayList<*>
                val onSignOutClicked = onClick as () -> Unit
                // SettingsContent is called on the stored fragment instance rather than on a
                // holder object, unlike the other branches.
                fragment.SettingsContent(modifier as Modifier, enabled, additionalRemoteConfigSettings, onSignOutClicked, composer, updateChangedFlags(flags))
            }

            2 -> {
                val onButtonClicked = onClick as () -> Unit
                val content = contentOrCallback as Q.a_2
                val text = stateOrArg as String
                ContentCards.ContentCard(modifier as Modifier, text, enabled, onButtonClicked, content, composer, updateChangedFlags(flags))
            }

            3 -> {
                val text = contentOrCallback as String
                val onButtonClick = onClick as () -> Unit
                val icon = stateOrArg as Drawable?
                IconTextComponent.IconTextButton(modifier as Modifier, icon, text, enabled, onButtonClick, composer, updateChangedFlags(flags))
            }

            4 -> {
                val offerState = stateOrArg as OfferChange
                // Variants 4 and 5 read onClick as an OfferInteractionLambda, so callers of the
                // shared constructor must pass one there.
                val onWhatsIncludedClicked = onClick as OfferInteractionLambda
                val onChooseOfferClicked = contentOrCallback as OfferInteractionLambda
                OfferComponents.OfferStatePanel(modifier as Modifier, offerState, enabled, onWhatsIncludedClicked, onChooseOfferClicked, composer, updateChangedFlags(flags))
            }

            5 -> {
                val offer = stateOrArg as Offer
                val onWhatsIncludedClicked = onClick as OfferInteractionLambda
                // Unlike variant 4, the choose-offer callback here is read as a one-argument
                // function, not as an OfferInteractionLambda.
                val onChooseOfferClicked = contentOrCallback as (Any?) -> Unit
                OfferComponents.OfferCard(modifier as Modifier, offer, enabled, onWhatsIncludedClicked, onChooseOfferClicked, composer, updateChangedFlags(flags))
            }

            else -> ImageResources.StampsCard(
                modifier as StreakStateData,
                stateOrArg as (Any?) -> Unit,
                onClick as (Any?) -> Unit,
                contentOrCallback as ShimmerInstance,
                enabled,
                composer,
                updateChangedFlags(flags),
            )
        }
    }
}
