package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import images.CardComposables
import o.y0_2
import styles.Styleables
import uk.co.meldenia.app.ui.R

class ConfigurableNavigationCard(context: Context, attributeSet: AttributeSet?) : y0_2(context, attributeSet) {

    val binding: app.ui.bindings.CardRowBinding

    /**
     * Always empty; setImageUrl loads an image but never updates this value.
     */
    val imageUrl = ""

    var text: String
        get() {
            return binding.second.text.toString()
        }
        set(value) {
            binding.second.setText(value)
            // The image carries the spoken label instead of the text, so screen readers announce
            // it once.
            binding.second.contentDescription = null
            binding.image.contentDescription = value
        }

    init {
        val customStyle = context.theme
            .obtainStyledAttributes(attributeSet, Styleables.configurableNavigationCard, 0, 0)

        val baseView = LayoutInflater.from(context)
            .inflate(R.layout.ux_homepage_card_row, this, false)


        addView(baseView)

        binding =
            app.ui.bindings.CardRowBinding.bind(
                baseView
            )

        // Set after addView; the vertical orientation applies to this container itself.
        orientation = LinearLayout.VERTICAL

        try {
            text = customStyle.getString(0) ?: ""
        } finally {
            customStyle.recycle()
        }
    }

    fun setImageUrl(value: String) {
        // The integer resource sets a width scale for the loaded image.
        CardComposables.loadImage(
            binding.image,
            value,
            resources.getInteger(uk.co.meldenia.app.ui.R.integer.coop_tileview_card_background_width_scale)
        )
    }
}
