/*
 * A LinearLayout that, during construction, passes its attributes to tweakableAttrs and calls
 * applyTheme on itself within that block.
 */
package uk.co.meldenia.app.ui.components.themeable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import uk.co.meldenia.app.utils.views.tweakableAttrs

class ThemeableLinearLayout(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    init {
        tweakableAttrs(attrs) {
            applyTheme(this@ThemeableLinearLayout)
        }
    }

}
