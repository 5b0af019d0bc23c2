/*
 * Wraps IconTextBinding.inflate as a function value, so code that wants a (LayoutInflater,
 * ViewGroup?, Boolean) factory can build this card's binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.IconTextBinding as ViewholderConfigurableCardBinding

object ConfigurableCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewholderConfigurableCardBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewholderConfigurableCardBinding {
        return ViewholderConfigurableCardBinding.inflate(p1, p2, p3)
    }
}
