/*
 * Forces a square by measuring the height with the width's constraint.
 */
package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view as tall as it is wide: the image of view_navigation_card (DiscoverNavigationCard). */
class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, an exact 300 px width spec yields an exact 300 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
