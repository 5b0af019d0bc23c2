/*
 * Compose content lambda that forwards availability and the composer to one of three fragment
 * render methods, picked by dispatcherId. It passes along p_2.T applied to the captured changed
 * value with its lowest bit set.
 */
package ecomm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import ecomm.AvailabilityDetails as EcommAvailability
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment

class AvailabilityContentLambda(
    val fragment: EcommServicesAvailableModalFragment,
    val availability: EcommAvailability,
    val changed: Int,
    val dispatcherId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is ignored; only the changed value captured at construction is
     * used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val composer = composer
        // 0 renders the unavailable content, 1 the available content, and any other value the
        // container.
        when (dispatcherId) {
            0 -> fragment.renderUnavailableContent(
                availability,
                composer,
                p_2.T(this@AvailabilityContentLambda.changed or 1)
            )
            1 -> fragment.renderAvailableContent(
                availability,
                composer,
                p_2.T(this@AvailabilityContentLambda.changed or 1)
            )
            else -> fragment.renderContainer(
                availability,
                composer,
                p_2.T(this@AvailabilityContentLambda.changed or 1)
            )
        }
    }
}
