/*
 * Turns an inflated cause filter layout root into a FragmentCauseFilterBinding, so the type can be
 * used wherever a function from View to that binding is expected. BINDER is the shared instance,
 * described as a one-argument bind method on FragmentCauseFilterBinding. invoke passes fourteen
 * child IDs to d_2.C in a fixed order and stops at the first result that is null. Only when every
 * result is non-null does it build the binding; otherwise it throws, naming the ID that failed.
 */
package app.causes

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.BindingFunctionReference
import app.ui.bindings.FragmentCauseFilterBinding
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout

/**
 * The reflective details (arity, owner, name, JVM signature, flags) go unchanged to
 * BindingFunctionReference, and this class adds the Function1 call itself.
 */
class CauseFilterBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BindingFunctionReference(arity, owner, name, signature, flags),
    Function1<View, FragmentCauseFilterBinding> {
    companion object {
        @JvmField
        val BINDER = CauseFilterBindingFunction(
            1,
            FragmentCauseFilterBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Luk/co/meldenia/app/databinding/FragmentCauseFilterBinding;",
            0
        )
    }

    /**
     * Precondition: view is the layout root and is a CoordinatorLayout. The final cast throws
     * ClassCastException otherwise, even when every child is found.
     */
    override fun invoke(view: View): FragmentCauseFilterBinding {
        // Each ID is stored here just before its lookup, so when a check fails this still holds
        // the ID that failed, and the error after the nest reports it.
        var missingId = 2131361964
        // The cast accepts null but not a different type, so a view of the wrong class at this ID
        // throws ClassCastException here rather than reaching the missing-view error.
        val titleText = d_2.C(view, 2131361964) as TextView?
        if (titleText != null) {
            missingId = 2131361987
            val bottomSheet = d_2.C(view, 2131361987) as LinearLayout?
            if (bottomSheet != null) {
                missingId = 2131361988
                val scrollView = d_2.C(view, 2131361988) as NestedScrollView?
                if (scrollView != null) {
                    missingId = 2131361989
                    // No cast is applied here, so any view type at this ID is accepted.
                    val bottomSheetShadow = d_2.C(view, 2131361989)
                    if (bottomSheetShadow != null) {
                        missingId = 2131362021
                        val headerText = d_2.C(view, 2131362021) as TextView?
                        if (headerText != null) {
                            missingId = 2131362188
                            val progressBar = d_2.C(view, 2131362188) as ProgressBar?
                            if (progressBar != null) {
                                missingId = 2131362189
                                val toolbar = d_2.C(view, 2131362189) as Toolbar?
                                if (toolbar != null) {
                                    missingId = 2131362190
                                    val appBar = d_2.C(view, 2131362190) as AppBarLayout?
                                    if (appBar != null) {
                                        missingId = 2131362192
                                        val contentLayout = d_2.C(view, 2131362192) as LinearLayout?
                                        if (contentLayout != null) {
                                            missingId = 2131362193
                                            val recyclerView = d_2.C(view, 2131362193) as RecyclerView?
                                            if (recyclerView != null) {
                                                missingId = 2131362194
                                                val footerLayout = d_2.C(view, 2131362194) as LinearLayout?
                                                if (footerLayout != null) {
                                                    missingId = 2131362195
                                                    val messageText = d_2.C(view, 2131362195) as TextView?
                                                    if (messageText != null) {
                                                        missingId = 2131362514
                                                        val labelText = d_2.C(view, 2131362514) as TextView?
                                                        if (labelText != null) {
                                                            missingId = 2131362552
                                                            val actionText = d_2.C(view, 2131362552) as TextView?
                                                            if (actionText != null) {
                                                                // Reached only when all fourteen results are
                                                                // non-null. The arguments follow the binding's
                                                                // constructor order, with the root first.
                                                                return FragmentCauseFilterBinding(
                                                                    view as CoordinatorLayout, titleText,
                                                                    bottomSheet, scrollView, bottomSheetShadow,
                                                                    headerText, progressBar, toolbar, appBar,
                                                                    contentLayout, recyclerView, footerLayout,
                                                                    messageText, labelText, actionText
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its full resource name for a readable message. getResourceName
        // itself throws Resources.NotFoundException if the ID is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
