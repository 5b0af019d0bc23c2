/*
 * Defines the donation form destination with one maxAmount route argument. Content unpacks the
 * parsed arguments from its scope and renders the form, and fromBundle rebuilds them from a
 * Bundle, throwing when maxAmount is missing. Restarts go through ContentLambda kind 2, which
 * calls Content again with the same scope.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.causes.ModuleSetup
import app.ui.common.ComposeHelpers
import lazyvalue.LazyValue
import listutil.EmptyLists
import listutil.ModuleFactory
import navcore.NamedNavArgument
import navscope.ContentScope
import navspec.DefaultTransition
import navspec.ScreenTransition
import navtypes.DoubleNavType
import offercards.EcommOfferCard

object DonateFormScreen : ScreenDestination<DonateFormArgs> {
    override val route: String get() = "donate_form_screen" + "/{maxAmount}"
    override val name: String get() = "donate_form_screen"

    override val backStackPolicy: EmptyLists get() = EmptyLists
    override val transition: ScreenTransition get() = DefaultTransition
    override val arguments: List<NamedNavArgument>?
        get() = ModuleFactory.listOf(
            EcommOfferCard.navArgument(
                "maxAmount",
                ModuleSetup(26)
            )
        )

    override fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2096175098)
        // Skip when the scope is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        // Skips only when the dirty bits mark the scope as known unchanged and the composer is
        // skipping; for example, changed = 0 with an equal scope gives 2. Otherwise the form
        // recomposes.
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val args = (scope.navArgs as LazyValue<*>).value as DonateFormArgs
            ComposeHelpers.DonateScreenForm(
                scope.navigator(),
                args.maxAmount,
                composer, 0
            )
        }

        composer.endRestartGroup()?.updateScope(ContentLambda(changed, 2, this, scope))
    }

    override fun fromBundle(bundle: Bundle?): DonateFormArgs {

        // Unlike the confirmation screen, a null bundle is passed straight to the lookup here.
        val maxAmount = DoubleNavType.get("maxAmount", bundle) as Double?
            ?: throw RuntimeException("'maxAmount' argument is mandatory, but was not present!")


        val args = DonateFormArgs(maxAmount)

        return args
    }
}
