/*
 * Defines the donation confirmation destination: a route with balance and donateAmount
 * placeholders, their argument specs, and a composable that reads the parsed arguments from its
 * scope. fromBundle builds those arguments from a Bundle and throws if either is absent. Content
 * registers ContentLambda kind 1, so a restart runs it again with the same scope.
 */
package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.causes.ModuleSetup
import donateconfirmation.DonateConfirmationComposables
import lazyvalue.LazyValue
import listutil.ColorListFactory
import listutil.EmptyLists
import navcore.NamedNavArgument
import navcore.NavTypes
import navscope.ContentScope
import navspec.DefaultTransition
import navspec.ScreenTransition
import navtypes.DoubleNavType
import offercards.EcommOfferCard

object DonateConfirmationScreen : ScreenDestination<DonateConfirmationArgs> {
    override val route: String get() = "donate_confirmation_screen" + "/{balance}/{donateAmount}"
    override val name: String get() = "donate_confirmation_screen"

    override val backStackPolicy: EmptyLists get() = EmptyLists
    override val transition: ScreenTransition get() = DefaultTransition
    override val arguments: List<NamedNavArgument>?
        get() = ColorListFactory.listOf(
            arrayOf(
                EcommOfferCard.navArgument(
                    "balance",
                    ModuleSetup(24)
                ),
                EcommOfferCard.navArgument(
                    "donateAmount",
                    ModuleSetup(25)
                )
            )
        )

    override fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        composer.startRestartGroup(1379242790)
        // Skip when the scope is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast requires the scope to carry this destination's args; a scope built for
            // another destination throws ClassCastException here.
            val args = (scope.navArgs as LazyValue<*>).value as DonateConfirmationArgs

            DonateConfirmationComposables.DonateScreen(
                scope.navigator(),
                args.balance,
                args.donateAmount,
                composer, 0
            )
        }

        composer.endRestartGroup()?.updateScope(ContentLambda(changed, 1, this, scope))
    }

    override fun fromBundle(bundle: Bundle?): DonateConfirmationArgs {

        val balance = DoubleNavType.get("balance", bundle) as Double? ?: throw RuntimeException(
            "'balance' argument is mandatory, but was not present!"
        )
        // A null bundle skips the string lookup and throws here, unless the balance lookup above
        // has already thrown.
        val donateAmount = (if (bundle != null) NavTypes.StringType.get("donateAmount", bundle) as String? else null)
            ?: throw RuntimeException("'donateAmount' argument is mandatory, but was not present!")


        val args = DonateConfirmationArgs(balance, donateAmount)

        return args
    }
}
