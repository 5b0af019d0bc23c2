/*
 * Card that inflates cx_section_account_card into itself and exposes title, description, button
 * text and image as properties. The properties read and write the bound views: title uses
 * errorBanner, description uses bottomNav, button uses header and image uses body. Initial values
 * come from Styleables.accountCard during init.
 */
package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import styles.Styleables
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.CxSectionAccountCardBinding

class AccountCard(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding: CxSectionAccountCardBinding

    var cardImage: Drawable?
        get() = binding.body.drawable
        set(value) {
            binding.body.setImageDrawable(value)
        }

    var descriptionText: String
        get() {
            return binding.bottomNav.text.toString()
        }
        set(value) {
            binding.bottomNav.text = value
        }

    var titleText: String
        get() {
            return binding.errorBanner.text.toString()
        }
        set(value) {
            binding.errorBanner.text = value
        }

    var buttonText: String
        get() {
            return binding.header.text.toString()
        }
        set(value) {
            binding.header.text = value
        }

    init {
        val customStyle = context.theme
            .obtainStyledAttributes(attributeSet, Styleables.accountCard, 0, 0)

        // Inflates without attaching, then adds the layout root as this frame's only child before
        // binding to it.
        val baseView = LayoutInflater.from(context)
            .inflate(R.layout.cx_section_account_card, this, false)

        addView(baseView)

        // binding must be assigned before the try block, because each property setter there writes
        // through it.
        binding =
            CxSectionAccountCardBinding.bind(baseView)

        try {
            // Reads indices 3, 1, 0 and 2; a missing string becomes empty text and a missing
            // drawable clears the image.
            titleText = customStyle.getString(3).orEmpty()
            descriptionText = customStyle.getString(1).orEmpty()
            buttonText = customStyle.getString(0).orEmpty()
            cardImage = customStyle.getDrawable(2)
        } finally {
            customStyle.recycle()
        }
    }

    fun setButtonAction(action: () -> Unit) {
        // Each call replaces the header's previous click listener, so only the latest action runs.
        binding.header.setOnClickListener { action() }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
