/*
 * Inflates the primary-button layout detached, adds it to the parent only when b is true, and
 * builds a TwoTextBinding whose two TextView slots both hold the root view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.bindings.TwoTextBinding as ViewholderConfigurablePrimaryButtonBinding

object ConfigurablePrimaryButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewholderConfigurablePrimaryButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ViewholderConfigurablePrimaryButtonBinding {
        // layout of ViewholderConfigurablePrimaryButtonBinding
        val btnView = layoutInflater.inflate(2131558616, parent, false)
        if (b)
            parent!!.addView(btnView)
        if (btnView == null)
            throw NullPointerException("rootView")
        // The root itself must be a TextView, since both constructor arguments are that one view;
        // any other root type fails the cast.
        return ViewholderConfigurablePrimaryButtonBinding(btnView as TextView, btnView as TextView)
    }

}
