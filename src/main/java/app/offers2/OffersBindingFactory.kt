/*
 * Builds a FragmentOffersBinding from an inflated offers layout by looking up each required child
 * view by resource ID and failing fast if one is absent. The tab strip is nested: its TabLayout is
 * found inside the tabs view, and that view is wrapped in an OffersTabsBinding before the outer
 * binding is assembled. The root must be a DispatchingLinearLayout and the tabs view a
 * ConstraintLayout, or the casts throw ClassCastException.
 */
package app.offers2

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import uk.co.meldenia.app.databinding.FragmentOffersBinding
import uk.co.meldenia.app.databinding.OffersTabsBinding
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout
import uk.co.meldenia.app.ui.components.viewPager.SwipeConfigurableViewPager

object OffersBindingFactory {

    fun bind(root: View): FragmentOffersBinding {
        // Every lookup follows the same pattern: a null result becomes a NullPointerException
        // whose message names the missing ID through the resources, so a layout mismatch shows up
        // at bind time rather than on first use.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, 2131361963)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131361963)}")
        val collapseToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, 2131362061)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362061)}")
        val compose = ViewBindings.findChildViewById<ComposeView>(root, 2131362065)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362065)}")
        val coordinator = ViewBindings.findChildViewById<CoordinatorLayout>(root, 2131362083)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362083)}")
        val toolbarTitle = ViewBindings.findChildViewById<TextView>(root, 2131362243)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362243)}")
        val toolbarHelpButton = ViewBindings.findChildViewById<ImageButton>(root, 2131362252)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362252)}")
        val offersViewPager = ViewBindings.findChildViewById<SwipeConfigurableViewPager>(root, 2131362447)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362447)}")
        val tabs = ViewBindings.findChildViewById<View>(root, 2131362612)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362612)}")
        // Searched under tabs rather than root because the TabLayout belongs to the nested tab
        // layout, so the error message also resolves the ID name through the resources of tabs.
        val tabsTabLayout = ViewBindings.findChildViewById<TabLayout>(tabs, 2131362611)
            ?: throw NullPointerException("Missing required view with ID: ${tabs.resources.getResourceName(2131362611)}")
        val tabsTabLayoutParent = tabs as ConstraintLayout
        val tabsBinding = OffersTabsBinding(tabsTabLayoutParent, tabsTabLayout, tabsTabLayoutParent, 2)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, 2131362651)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362651)}")
        // All lookups run before construction, so the first missing view aborts binding and no
        // partly built binding is ever returned.
        return FragmentOffersBinding(root as DispatchingLinearLayout, appBar, collapseToolbar,
            compose, toolbarTitle, toolbarHelpButton, offersViewPager, tabsBinding)
    }
}
