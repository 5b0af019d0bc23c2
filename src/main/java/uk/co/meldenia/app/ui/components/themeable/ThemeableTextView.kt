/*
 * An AppCompatTextView that, during construction, hands its attributes to tweakableAttrs and calls
 * applyTheme on itself within that block.
 */
package uk.co.meldenia.app.ui.components.themeable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import uk.co.meldenia.app.utils.views.tweakableAttrs

class ThemeableTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs) {

    init {
        tweakableAttrs(attrs) {
            applyTheme(this@ThemeableTextView)
        }
    }

}
