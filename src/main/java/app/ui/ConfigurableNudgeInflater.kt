/*
 * Acts as a three-argument function that passes the inflater, optional parent and attach flag
 * straight to CardItemBinding.inflate and returns that binding unchanged.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings.CardItemBinding as ViewholderConfigurableNudgeBinding

object ConfigurableNudgeInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewholderConfigurableNudgeBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ViewholderConfigurableNudgeBinding {
        val binding = ViewholderConfigurableNudgeBinding.inflate(layoutInflater, parent, b)
        return binding
    }

}
