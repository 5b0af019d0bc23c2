/*
 * Function object that turns a root View into its FragmentCauseInfoBinding by calling the
 * generated bind method.
 */
package app.causes

import android.view.View
import uk.co.meldenia.app.databinding.FragmentCauseInfoBinding

class CauseInfoBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
	(View) -> FragmentCauseInfoBinding {

	override fun invoke(view: View): FragmentCauseInfoBinding {
		return FragmentCauseInfoBinding.bind(view)
	}

	companion object {
		/**
		 * Single shared instance to pass wherever a (View) -> binding function is needed.
		 */
		@JvmField
		val BINDER = CauseInfoBindingFunction(1, FragmentCauseInfoBinding::class.java, "bind", "bind(Landroid/view/View;)Luk/co/meldenia/app/databinding/FragmentCauseInfoBinding;", 0)
	}
}
