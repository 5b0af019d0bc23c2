/*
 * Holds one TextView created during construction; the text property reads and writes it directly.
 */
package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** A card of the account page that shows the text of one state (the totaliser, the balance to donate). */
class StateCardView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * Added as this FrameLayout's child when the property initialises, before any caller can set
     * text.
     */
    private val valueView = TextView(context).also { addView(it) }

    var text: CharSequence
        get() = valueView.text
        set(value) {
            valueView.text = value
        }
}
