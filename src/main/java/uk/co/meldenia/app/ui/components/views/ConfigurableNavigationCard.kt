/*
 * Vertical card that inflates ux_homepage_card_row into itself, takes its text from
 * DiscoverNavigationCard attribute index 0 and loads its image from a URL through loadImage.
 */
package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.loadImage
import uk.co.meldenia.app.R

class ConfigurableNavigationCard(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    val binding: app.ui.bindings.CardRowBinding

    val imageUrl = ""

    var text: String
        get() {
            // Casts binding.second to TextView; any other view type throws ClassCastException.
            return (binding.second as TextView).text.toString()
        }
        set(value) {
            (binding.second as TextView).setText(value)
            // The text's content description is cleared and the image is given the text as its
            // content description instead.
            binding.second.contentDescription = null
            binding.image.contentDescription = value
        }

    init {
        val customStyle = context.theme
            .obtainStyledAttributes(attributeSet, R.styleable.DiscoverNavigationCard, 0, 0)

        val baseView = LayoutInflater.from(context)
            .inflate(R.layout.ux_homepage_card_row, this, false)


        addView(baseView)

        binding =
            app.ui.bindings.CardRowBinding.bind(
                baseView
            )

        orientation = LinearLayout.VERTICAL

        try {
            // A missing attribute sets empty text.
            text = customStyle.getString(0) ?: ""
        } finally {
            customStyle.recycle()
        }
    }

    /**
     * Passes the URL and the coop_tileview_card_background_width_scale integer resource to
     * loadImage.
     */
    fun setImageUrl(value: String) {
        (binding.image as ImageView).loadImage(
            value,
            resources.getInteger(R.integer.coop_tileview_card_background_width_scale)
        )
    }
}
