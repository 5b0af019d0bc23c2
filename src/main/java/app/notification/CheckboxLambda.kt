/*
 * Captures a checked flag, a change handler and a colour, and reruns CallToActionTextButton with
 * them and a given composer, passing the stored mask with its lowest bit set.
 */
package app.notification

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class CheckboxLambda(
    private val checked: Boolean,
    private val onCheckedChange: Function1<*, Unit>,
    private val colour: Color,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p0: Composer?, p1: Int?) {
        CallToActionTextButton(
            checked = this@CheckboxLambda.checked,
            onCheckedChange = this.onCheckedChange,
            checkedTrackColor = this.colour,
            `$composer` = p0,
            `$changed` = this.changed or 1
        )
    }

}
