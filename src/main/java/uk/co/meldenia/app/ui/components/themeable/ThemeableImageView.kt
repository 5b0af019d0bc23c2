/*
 * An AppCompatImageView that, while it is constructed, passes its attributes to tweakableAttrs and
 * calls applyTheme on itself inside that block.
 */
package uk.co.meldenia.app.ui.components.themeable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import uk.co.meldenia.app.utils.views.tweakableAttrs

class ThemeableImageView(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {

    init {
        tweakableAttrs(attrs) {
            applyTheme(this@ThemeableImageView)
        }
    }

}
