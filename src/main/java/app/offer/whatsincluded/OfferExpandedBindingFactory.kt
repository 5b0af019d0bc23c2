/*
 * Turns an inflated root view into a FragmentOfferExpandedBinding by looking up each child view by
 * its resource ID and stopping at the first one that is absent. invoke runs the lookups in a fixed
 * order, each nested inside the non-null check of the one before, so a missing view throws a
 * NullPointerException whose message carries the name the view's Resources give for that ID. When
 * every lookup succeeds, the root, cast to FrameLayout, and the found views go positionally into
 * the binding constructor. BINDER holds one ready instance that callers can use as a plain
 * function from View to the binding.
 */
package app.offer.whatsincluded

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import app.functions.BindingFunctionReference
import app.ui.bindings.FragmentOfferExpandedBinding
import com.bumptech.glide.d_2

/**
 * Forwards its five constructor values unchanged to BindingFunctionReference and also implements
 * Function1 from View to the binding, so an instance can be passed wherever such a function is
 * expected while still carrying the name and signature data given to it.
 */
class OfferExpandedBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    BindingFunctionReference(arity, owner, name, signature, flags), Function1<View, FragmentOfferExpandedBinding> {

    /**
     * Precondition: view must be a FrameLayout that holds a view at every ID looked up below.
     * Lookups run in source order, so when several IDs are absent only the first in that order is
     * reported; for example, a layout lacking both the toolbar and the appbar reports the appbar
     * ID, because the appbar is checked earlier.
     */
    override fun invoke(view2: View): FragmentOfferExpandedBinding {
        // Each nested block below declares its own resId, which shadows the outer one, so each
        // lookup reads the value declared just above it even though they all share a name.
        val view = view2
        val resId = 2131361943
        // A null result here skips the whole chain and lands in the outermost else branch at the
        // end of the method.
        val banner_expanded_close: TextView? = d_2.C(view, resId)
        // The if chain is the value of this return, but every path through it either returns the
        // binding from the innermost branch directly or throws, so the expression never yields a
        // value of its own.
        return if (banner_expanded_close != null) {
            val resId = 2131361963
            val appbar: AppBarLayout? = d_2.C(view, resId)
            // Each further level runs only once every view before it was found, so by the
            // innermost branch all the non-null locals are in scope together for the constructor
            // call.
            if (appbar != null) {
                val resId = 2131362080
                val banner_expanded_container: FrameLayout? = d_2.C(view, resId)
                if (banner_expanded_container != null) {
                    val resId = 2131362169
                    val banner_expanded_content: LinearLayout? = d_2.C(view, resId)
                    if (banner_expanded_content != null) {
                        val resId = 2131362176
                        val banner_expanded_content_buttons: TextView? = d_2.C(view, resId)
                        if (banner_expanded_content_buttons != null) {
                            // The cast runs only after the first five lookups have succeeded, so a
                            // root that is not a FrameLayout fails here with ClassCastException
                            // rather than with the missing-view message.
                            val root: FrameLayout = view as FrameLayout
                            val resId = 2131362257
                            val textView8: TextView? = d_2.C(view, resId)
                            if (textView8 != null) {
                                val resId = 2131362310
                                val bottomContainer: LinearLayout? = d_2.C(view, resId)
                                if (bottomContainer != null) {
                                    val resId = 2131362436
                                    val containerBottomSheet: LinearLayout? = d_2.C(view, resId)
                                    if (containerBottomSheet != null) {
                                        val resId = 2131362437
                                        val detailButton1: TextView? = d_2.C(view, resId)
                                        if (detailButton1 != null) {
                                            val resId = 2131362438
                                            val detailButton2: TextView? = d_2.C(view, resId)
                                            if (detailButton2 != null) {
                                                val resId = 2131362439
                                                val detailButtonImage1: ImageView? = d_2.C(view, resId)
                                                if (detailButtonImage1 != null) {
                                                    val resId = 2131362440
                                                    val detailButtonImage2: TextView? = d_2.C(view, resId)
                                                    if (detailButtonImage2 != null) {
                                                        val resId = 2131362516
                                                        val collapsingContent: TextView? = d_2.C(view, resId)
                                                        if (collapsingContent != null) {
                                                            val resId = 2131362537
                                                            val content: NestedScrollView? = d_2.C(view, resId)
                                                            if (content != null) {
                                                                val resId = 2131362578
                                                                // Checked like the others, so a layout without this
                                                                // ID fails with the same NullPointerException.
                                                                val dismissZone: Space? = d_2.C(view, resId)
                                                                if (dismissZone != null) {
                                                                    val resId = 2131362580
                                                                    val expopb: ProgressBar? = d_2.C(view, resId)
                                                                    if (expopb != null) {
                                                                        val resId = 2131362651
                                                                        val toolbar: Toolbar? = d_2.C(view, resId)
                                                                        if (toolbar != null) {
                                                                            // Unlike the earlier lookups, the ID literal is
                                                                            // passed directly instead of through a resId local;
                                                                            // the null check and its else branch follow the same
                                                                            // pattern.
                                                                            val textView1: TextView? = d_2.C(view, 2131362689)
                                                                            if (textView1 != null) {
                                                                                // Arguments are positional, so their order must
                                                                                // match the binding constructor parameter by
                                                                                // parameter; since many of them are TextView,
                                                                                // swapping two would still compile yet bind the
                                                                                // wrong view. The root appears both first and
                                                                                // seventh.
                                                                                return FragmentOfferExpandedBinding(
                                                                                    root,
                                                                                    banner_expanded_close,
                                                                                    appbar,
                                                                                    banner_expanded_container,
                                                                                    banner_expanded_content,
                                                                                    banner_expanded_content_buttons,
                                                                                    root,
                                                                                    textView8,
                                                                                    bottomContainer,
                                                                                    containerBottomSheet,
                                                                                    detailButton1,
                                                                                    detailButton2,
                                                                                    detailButtonImage1,
                                                                                    detailButtonImage2,
                                                                                    collapsingContent,
                                                                                    content,
                                                                                    expopb,
                                                                                    toolbar,
                                                                                    textView1
                                                                                )
                                                                            } else {
                                                                                // Reached when the last lookup returns null;
                                                                                // getResourceName turns the numeric ID into its
                                                                                // resource name for the message, and if the ID is
                                                                                // unknown to the resources it throws
                                                                                // Resources.NotFoundException, which then replaces
                                                                                // this exception.
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: " +
                                                                                            view.resources.getResourceName(
                                                                                                2131362689
                                                                                            )
                                                                                )
                                                                            }
                                                                        } else {
                                                                            // Each else branch repeats the ID of the lookup it
                                                                            // pairs with as a separate literal, so changing an
                                                                            // ID above means changing the matching literal in
                                                                            // its else branch too, or the message will name the
                                                                            // wrong view.
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: " +
                                                                                        view.resources.getResourceName(
                                                                                            2131362651
                                                                                        )
                                                                            )
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: " +
                                                                                    view.resources.getResourceName(
                                                                                        2131362580
                                                                                    )
                                                                        )
                                                                    }
                                                                } else {
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: " +
                                                                                view.resources.getResourceName(
                                                                                    2131362578
                                                                                )
                                                                    )
                                                                }
                                                            } else {
                                                                // The message text is the same in every branch apart
                                                                // from the resolved name, so that name is the only
                                                                // clue to which lookup failed.
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: " +
                                                                            view.resources.getResourceName(
                                                                                2131362537
                                                                            )
                                                                )
                                                            }
                                                        } else {
                                                            // Branches unwind from the innermost outward, so the
                                                            // farther down an else sits, the earlier in the
                                                            // lookup order its view was checked.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: " +
                                                                        view.resources.getResourceName(
                                                                            2131362516
                                                                        )
                                                            )
                                                        }
                                                    } else {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                    view.resources.getResourceName(
                                                                        2131362440
                                                                    )
                                                        )
                                                    }
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: " +
                                                                view.resources.getResourceName(
                                                                    2131362439
                                                                )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: " +
                                                            view.resources.getResourceName(
                                                                2131362438
                                                            )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: " +
                                                        view.resources.getResourceName(
                                                            2131362437
                                                        )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: " +
                                                    view.resources.getResourceName(
                                                        2131362436
                                                    )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: " +
                                                view.resources.getResourceName(
                                                    2131362310
                                                )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                            view.resources.getResourceName(
                                                2131362257
                                            )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: " +
                                        view.resources.getResourceName(
                                            2131362176
                                        )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(
                                        2131362169
                                    )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                                view.resources.getResourceName(
                                    2131362080
                                )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: " +
                            view.resources.getResourceName(
                                2131361963
                            )
                )
            }
        } else {
            // Outermost branch, paired with the first lookup; it is the one hit when a view from a
            // layout without this first ID is passed in.
            throw NullPointerException(
                "Missing required view with ID: " +
                        view.resources.getResourceName(
                            2131361943
                        )
            )
        }
    }

    /**
     * BINDER is built once with arity 1, the binding class as owner, the name bind, a JVM method
     * signature string and flags 0; invoke reads no field of the instance, so this one instance
     * can serve every bind call.
     */
    companion object {
        val BINDER = OfferExpandedBindingFactory(1, FragmentOfferExpandedBinding::class.java, "bind",
            "bind(Landroid/view/View;)Luk/co/meldenia/app/databinding/FragmentOfferExpandedBinding;",
            0)
    }
}
