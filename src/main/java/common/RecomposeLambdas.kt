/*
 * A Function2 over the composer and change flags that runs one fragment composable again, chosen
 * by mode.
 */
package common

import androidx.compose.runtime.Composer
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment

/**
 * The restart block of a fragment's composable, picked by mode: 6 composes the services unavailable
 * sheet's list again with the same index.
 */
class RecomposeLambdas(private val fragment: Any, private val index: Int, private val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // The cast throws ClassCastException when fragment is another type; renderList gets
            // the index and the composer but not changed.
            6 -> (fragment as EcommServicesUnavailableModalFragment).renderList(index, composer)
            else -> throw IllegalArgumentException("no restart block $mode")
        }
    }
}
