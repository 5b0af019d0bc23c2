/*
 * Captures the arguments of one checkboxText call and reruns it with a given composer. Only the
 * first stored mask gets its lowest bit set, the second is passed as stored, and the incoming p1
 * is ignored.
 */
package app.notification

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class CheckboxTextLambda(
    private val text: String,
    private val checked: Boolean,
    private val onCheckedChange: Function1<*, Unit>,
    private val colour: Color,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p0: Composer?, p1: Int?) {
        checkboxText(
            text = this@CheckboxTextLambda.text,
            checked = this.checked,
            onCheckedChange = this.onCheckedChange,
            colour = this.colour,
            `$composer` = p0,
            `$changed` = this.changed or 1,
            `$changed1` = this.changed1
        )
    }

}
