/*
 * Builds the view binding for the initial login layout from its inflated root view. Each required
 * child is requested with the root and its id, then cast to its expected view type. A null result
 * stops the build with a NullPointerException naming the missing resource, so a binding is only
 * returned when every view is present.
 */
package app.login.initial

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import kotlin.jvm.functions.Function1
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentLoginInitalBinding
import uk.co.meldenia.app.ui.components.insets.InsetSizedView
import uk.co.meldenia.app.ui.components.views.TextViewWithSpinner
import uk.co.meldenia.app.ui.screens.login.onboarding.OnboardingConnectorView

object LoginBindingFunction : Function1<View, FragmentLoginInitalBinding> {
    override fun invoke(view: View): FragmentLoginInitalBinding {
        // A view of the wrong type fails the nullable cast with a ClassCastException before the
        // null check is reached.
        val defaultComponent = com.bumptech.glide.d_2.C(view, R.id.connector) as OnboardingConnectorView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.connector)}")
        val logo = com.bumptech.glide.d_2.C(view, R.id.logo) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logo)}")
        val indicator = com.bumptech.glide.d_2.C(view, R.id.indicator) as WormDotsIndicator? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.indicator)}")
        // The inset view must be present but is not kept in the binding
        com.bumptech.glide.d_2.C(view, R.id.insetOffset) as InsetSizedView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.insetOffset)}")
        val login = com.bumptech.glide.d_2.C(view, R.id.login) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.login)}")
        val loginSpinner = com.bumptech.glide.d_2.C(view, R.id.loginSpinner) as TextViewWithSpinner? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.loginSpinner)}")
        // This cast throws a ClassCastException if the layout's root is not a FrameLayout. The
        // root is passed twice to the binding constructor, first and as the seventh argument.
        val root = view as FrameLayout
        val pager = com.bumptech.glide.d_2.C(view, R.id.pager) as ViewPager2? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pager)}")

        // Arguments follow the constructor's positional order, not the lookup order: the
        // connector, logo and indicator come before login and its spinner, and pager comes last.
        return FragmentLoginInitalBinding(
            root,
            defaultComponent,
            logo,
            indicator,
            login,
            loginSpinner,
            root,
            pager
        )
    }
}
