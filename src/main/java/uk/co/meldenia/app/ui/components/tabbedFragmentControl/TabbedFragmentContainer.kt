package uk.co.meldenia.app.ui.components.tabbedFragmentControl

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.co.meldenia.app.ui.components.insets.DispatchingFrameLayout

/**
 * FrameLayout which contains individual fragment instances representing different, mutually exclusive tabs.
 * Must have an id set for proper functioning: provides its own id to the FragmentTransaction doing fragment work.
 * Delegates Fragment instance management to a supplied TabAdapter, acts very much like a ViewPager with the exception
 * that it does not have to pre-populate non-visible Fragment instances and as such does not require setOffscreenPageLimit.
 */
class TabbedFragmentContainer(context: Context, attrs: AttributeSet): DispatchingFrameLayout(context, attrs) {

    /**
     * With no adapter this is 0, so no menu items are added and every tab index counts as out of
     * range.
     */
    private val tabCount get() = adapter?.count ?: 0

    // connected programmatically to a BottomNavigationView to drive fragment switching
    class NavigationItemListener(
        private val bottomNavigationView: BottomNavigationView,
        private val tabbedFragmentContainer: TabbedFragmentContainer
    ) : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
            // Finds the item's position in the menu; the tab index is that position, not the item
            // id.
            val matchedIndex = bottomNavigationView.menu.let { menu ->
                (0 until menu.size()).firstOrNull { index -> menu.getItem(index).itemId == menuItem.itemId }
            }
            // Returning false for an item not found in the menu leaves the bottom bar's selection
            // unchanged.
            return (matchedIndex != null).also {
                if (it) tabbedFragmentContainer.currentTabIndex = matchedIndex
            }
        }

    }

    fun setupWithBottomNavigationView(bottomNavigationView: BottomNavigationView) {
        val menu = bottomNavigationView.menu
        repeat(tabCount) {
            // Each item's id equals its tab index, 0 until count.
            menu.add(Menu.NONE, it, Menu.NONE, adapter?.getPageTitle(it)).apply {
                adapter?.getIconResId(it)?.let { setIcon(it) }
            }
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(NavigationItemListener(bottomNavigationView, this))
    }

    /**
     * Callback delivered when a tab is selected, fires both initially on first select as well as for switching tabs.
     */
    interface TabSelectionListener {
        fun onTabSelected(previousIndex: Int?, index: Int, previousFragment: Fragment?, fragment: Fragment)
    }
    var listener: TabSelectionListener? = null

    /**
     * Provides the Fragment manager and Fragment instance for a specific index.
     */
    interface TabAdapter {

        val count: Int

        fun getPageTitle(position: Int): CharSequence

        @DrawableRes
        fun getIconResId(position: Int): Int?

        fun getFragmentTag(position: Int): String

        fun getItem(position: Int): Fragment

        val fragmentManager: FragmentManager

    }
    var adapter: TabAdapter? = null

    /*
     * Performs tab switching duty, showing the Fragment for the supplied tabIndex, hiding (not removing) all others.
     * If the index is out of range of this container, no fragment work is done.
     * Adds a new Fragment for an index to the FragmentManager if a prior Fragment for the same index has not been previously added.
     * If the previous Fragment is a [TabFragment], its visibility hint will be set to false; if the new one is, its visibility
     * hint will be set to true and TabFragment#onVisible will be invoked when it is resumed. Null to set none.
     */
    var currentTabIndex: Int? = null
        set(value) {
            val newValue = value
            if (field == newValue) return
            val oldValue = field
            // The new value is stored before the range check, so setting the same null or
            // out-of-range value again returns early with no fragment work.
            field = newValue
            adapter?.let { pagerAdapter ->
                if (newValue == null || newValue < 0 || newValue >= tabCount) return
                with (pagerAdapter.fragmentManager) {
                    val targetFragmentTag = pagerAdapter.getFragmentTag(newValue)
                    val existingTargetFragmentOrNull = findFragmentByTag(targetFragmentTag)

                    // This is called even when the tag is already present, and show acts on its
                    // result, so the adapter should return the instance already added under that
                    // tag.
                    val targetFragment = pagerAdapter.getItem(newValue)

                    // Hides every fragment the manager holds, the target included; the later show
                    // or add in the same transaction makes it visible.
                    beginTransaction().apply {
                        // first hide all fragments
                        fragments.forEach { otherFragment ->
                            hide(otherFragment)
                        }

                        // then (add and) show requested one
                        if (existingTargetFragmentOrNull != null) {
                            show(targetFragment)
                        } else {
                            // Uses this container's view id, so the container must have an id.
                            add(id, targetFragment, targetFragmentTag)
                        }
                    }.commit()

                    val prevFragment =
                        oldValue?.let { findFragmentByTag(pagerAdapter.getFragmentTag(it)) }

                    (prevFragment as? TabFragment)?.userVisibleHint = false
                    (targetFragment as? TabFragment)?.apply {
                        userVisibleHint = true
                        // If the fragment is not resumed yet, onVisible runs when it resumes.
                        if (isResumed) onVisible()
                    }

                    // On the first selection previousIndex and previousFragment are null.
                    listener?.onTabSelected(oldValue, newValue, prevFragment, targetFragment)
                }
            }
        }

}
