/*
 * Stores the arguments of one toggle call and reruns it with the supplied composer, passing the
 * stored change mask with its lowest bit set and ignoring the incoming one.
 */
package app.notification

import androidx.compose.runtime.Composer

class ToggleLambda(
    private val selected: Int,
    private val items: Int,
    private val checked: Boolean,
    private val onCheckedChange: Function1<*, Unit>,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p0: Composer?, p1: Int?) {
        toggle(
            this@ToggleLambda.selected,
            this.items,
            this.checked,
            this.onCheckedChange,
            p0,
            this.changed or 1
        )
    }

}
