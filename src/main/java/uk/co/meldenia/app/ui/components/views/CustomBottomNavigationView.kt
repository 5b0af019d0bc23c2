/*
 * Subclass of e_2 that reads several styleable attributes itself and swaps in an insets listener
 * that passes insets on. It also registers itself as the only item-selected listener with its
 * superclass. setOnItemSelectedListener then adds to a list instead of replacing, and
 * onNavigationItemSelected hands each selection to that list. The list is cleared on detach.
 */
package uk.co.meldenia.app.ui.components.views

import com.google.android.material.bottomnavigation.BottomNavigationView as e_2
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.internal.ThemeEnforcement as l_2
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener as i
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

internal class CustomBottomNavigationView(context: Context, attributeSet: AttributeSet?) :
    e_2(context, attributeSet, 0), i, KoinComponent {

    private val listeners: ArrayList<i> = arrayListOf()

    init {
        val styledAttributes = l_2.obtainTintedStyledAttributes(
            context,
            attributeSet,
            com.google.android.material.R.styleable.BottomNavigationView,
            0,
            com.google.android.material.R.style.Widget_Design_BottomNavigationView
        )
        val attributes = styledAttributes.wrappedTypeArray as TypedArray

        // Attribute index 2 controls horizontal item translation, and defaults to true.
        setItemHorizontalTranslationEnabled(attributes.getBoolean(2, true))

        // The minimum height is set only when attribute index 0 is present.
        if (attributes.hasValue(0)) {
            setMinimumHeight(attributes.getDimensionPixelSize(0, 0))
        }

        attributes.getBoolean(1, true)

        styledAttributes.recycle()

        // The app's own insets listener (a shrunk lambda the tree does not hold) takes the place of
        // the one the material view sets; it hands the insets on unapplied.
        ViewUtils.doOnApplyWindowInsets(this) { _, insets, _ -> insets }

        // Goes to super, because this class's own override would only add itself to listeners.
        super.setOnItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        listeners.all { it.onNavigationItemSelected(item) }

    override fun setOnItemSelectedListener(listener: i?) {
        // A null listener is ignored rather than clearing the list, and the same listener added
        // twice is called twice.
        listener?.let { listeners.add(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the list is empty, so listeners must be added again before the view is
        // reused.
        listeners.clear()
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
}
