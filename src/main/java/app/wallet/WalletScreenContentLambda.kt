/*
 * Recomposes one of seven composables from three untyped captured values, two int flags and
 * caseIndex. invoke casts first, second and third to the types the chosen target needs. A wrong
 * type, or a null cast to a non-null type, therefore fails with ClassCastException or
 * NullPointerException only when Compose calls invoke. Most branches set bit 0 on changedFlags
 * through updateChangedFlags and pass defaultFlags unchanged; indexes 1 and 4 handle the flags
 * differently.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import causes.CauseSelectionState
import components.SectionComposables
import content.SectionContent
import dialogs.DialogComposables
import ui.ExpiryComposables
import uk.co.meldenia.app.engine.models.CollapsedModalConfig
import uk.co.meldenia.app.engine.models.ModalButtonConfig
import uk.co.meldenia.app.engine.models.PromotionalOffersKt
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment

// Restart callback shared by several composables; caseIndex selects which one is recomposed.
class WalletScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val caseIndex: Int
) : Function2<Composer, Int, Any?> {

    /**
     * Stores modifier as first, onClick as second and the selection state as third, and fixes
     * caseIndex at 3. Case 3 reads them back as second, third, first, which restores the order the
     * caller gave.
     */
    constructor(
        onClick: Function0<Unit>,
        causeSelectionState: CauseSelectionState,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(modifier, onClick, causeSelectionState, changedFlags, defaultFlags, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Any index above 5 or below 0 reaches ActionDialog.
        when (caseIndex) {
            0 -> ExpiryComposables.WalletScreen(
                first as Modifier?,
                second as ItemState,
                third as WalletScreenInteractions,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // This is the only branch that returns its call's result. It passes both stored ints
            // and the incoming changed value raw, without setting bit 0, and composer comes after
            // the flags rather than before them.
            1 -> return PromotionalOffersKt.restartCollapsedModal(
                first as CollapsedModalConfig?,
                second as ModalButtonConfig?,
                third as Function2<Composer, Int, Unit>?,
                changedFlags,
                defaultFlags,
                composer,
                changed
            )
            2 -> SectionComposables.DescriptionSection(
                first as Modifier?,
                second as String,
                third as SectionContent,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            3 -> com.google.common.util.concurrent.b_2.n(
                second as Function0<Unit>,
                third as CauseSelectionState,
                first as Modifier?,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // Here the first int is passed on as an argument and the second holds the changed flags.
            4 -> (first as EcommServicesAvailableModalFragment).ServiceRow(
                second as String,
                third as String,
                changedFlags,
                composer,
                updateChangedFlags(defaultFlags or 1)
            )
            5 -> SectionComposables.TitledSection(
                first as Modifier?,
                second as String?,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> DialogComposables.ActionDialog(
                first as Function0<Unit>?,
                second as Function0<Unit>?,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
        // Every branch except index 1 ends here, so invoke returns Unit for them.
        return Unit
    }
}
