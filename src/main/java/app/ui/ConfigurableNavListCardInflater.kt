/*
 * Acts as a three-argument function that hands the inflater, optional parent and attach flag
 * unchanged to NavigationCardsBinding.inflate and returns the binding it creates.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.NavigationCardsBinding as ViewholderConfigurableNavListCardBinding

object ConfigurableNavListCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewholderConfigurableNavListCardBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ViewholderConfigurableNavListCardBinding {
        return ViewholderConfigurableNavListCardBinding.inflate(layoutInflater, parent, b)
    }

}
