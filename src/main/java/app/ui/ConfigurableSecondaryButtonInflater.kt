/*
 * Inflates the secondary-button layout detached, adds it to the parent only when b is true, and
 * builds a HeaderTextBinding whose two TextView slots both hold the root view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.bindings.HeaderTextBinding as ViewholderConfigurableSecondaryButtonBinding

object ConfigurableSecondaryButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewholderConfigurableSecondaryButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ViewholderConfigurableSecondaryButtonBinding {
        // layout of ViewholderConfigurableSecondaryButtonBinding
        val secBtView = layoutInflater.inflate(2131558617, parent, false)
        if (b)
            parent!!.addView(secBtView)
        if (secBtView == null)
            throw NullPointerException("rootView")
        // The root must itself be a TextView because it fills both constructor arguments; with b
        // true the parent also had to be non-null.
        return ViewholderConfigurableSecondaryButtonBinding(secBtView as TextView, secBtView as TextView)
    }


}
