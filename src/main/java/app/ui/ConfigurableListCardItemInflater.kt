/*
 * Inflates the list-card item layout without attaching it, adds the view to the parent itself when
 * asked, and wraps the root through LabelImageBinding.bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.LabelImageBinding as ViewholderConfigurableListCardItemBinding

object ConfigurableListCardItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewholderConfigurableListCardItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ViewholderConfigurableListCardItemBinding {
        // layout of ViewholderConfigurableListCardItemBinding
        val rowView = layoutInflater.inflate(2131558612, parent, false)
        // Attaching is done by hand after inflating with false, so calling with b true requires a
        // non-null parent or the assertion throws.
        if (b) {
            parent!!.addView(rowView)
        }
        return ViewholderConfigurableListCardItemBinding.bind(rowView)
    }

}
