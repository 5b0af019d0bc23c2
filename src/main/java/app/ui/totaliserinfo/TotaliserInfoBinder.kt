/*
 * Implements the binding as a function from a root view, building FragmentTotaliserInfoBinding
 * from the list and toolbar found by id under it.
 */
package app.ui.totaliserinfo

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import uk.co.meldenia.app.databinding.FragmentTotaliserInfoBinding
import kotlin.jvm.internal.FunctionReferenceImpl as BindingFunctionReference
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout

/** Binds the totaliser info fragment's views, failing on the first required view that is missing. */
object TotaliserInfoBinder : BindingFunctionReference(
    1,
    FragmentTotaliserInfoBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Luk/co/meldenia/app/databinding/FragmentTotaliserInfoBinding;",
    0
), (View) -> FragmentTotaliserInfoBinding {

    override fun invoke(view: View): FragmentTotaliserInfoBinding {
        // id always holds the id of the lookup in progress, so when one returns null the exception
        // names that view's resource.
        var id = 2131362270
        val list = d_2.C(view, 2131362270) as RecyclerView?
        if (list != null) {
            id = 2131362651
            val toolbar = d_2.C(view, 2131362651) as Toolbar?
            if (toolbar != null) {
                // The root view itself must be a DispatchingLinearLayout, otherwise the cast
                // throws.
                return FragmentTotaliserInfoBinding(view as DispatchingLinearLayout, list, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
