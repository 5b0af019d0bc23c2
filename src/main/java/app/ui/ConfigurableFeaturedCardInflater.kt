/*
 * Wraps CardListItemBinding.inflate as a function value for code that wants a binding factory;
 * when p3 is true, the inflated root is added to p2.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.CardListItemBinding as ViewholderConfigurableFeaturedCardBinding

object ConfigurableFeaturedCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewholderConfigurableFeaturedCardBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewholderConfigurableFeaturedCardBinding {
        return ViewholderConfigurableFeaturedCardBinding.inflate(p1, p2, p3)
    }
}
