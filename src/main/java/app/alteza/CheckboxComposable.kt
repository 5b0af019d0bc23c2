/*
 * A restart callback that Compose invokes with a composer and an Int; it calls one composable
 * again with the captured flag, callback and changed value. classId 0 draws the home dialog from
 * the interactions, 1 draws a labelled checkbox and any other value draws a selectable button.
 */
package app.alteza

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import checkbox.CheckboxComposables
import homecomponents.CoopLiveHomeComponents
import toggles.ToggleComposables

// Re-invokes a composable taking a flag and a callback; classId selects which one.
class CheckboxComposable(
    val checked: Boolean,
    val callback: Any?,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The incoming Int is only cast. Every branch passes on the captured changed value with
        // its lowest bit set, run through updateChangedFlags.
        val composer = p1 as Composer
        p2 as Int
        when (classId) {
            0 -> {
                val interactions = this.callback as CoopLiveHomeScreenInteractions
                CoopLiveHomeComponents.HomeDialog(checked, interactions, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val onCheckedChange = this.callback as (Boolean) -> Unit
                // LabelledCheckbox takes the flags first and checked last, unlike the other two
                // calls.
                CheckboxComposables.LabelledCheckbox(updateChangedFlags(changed or 1), composer, onCheckedChange, checked)
            }
            else -> {
                val onClick = this.callback as () -> Unit
                ToggleComposables.SelectableButton(checked, onClick, composer, updateChangedFlags(changed or 1))
            }
        }

        return Unit
    }
}
