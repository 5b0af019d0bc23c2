/*
 * Re-exports generated styleable arrays as static Java fields, so custom views can pass them to
 * obtainStyledAttributes.
 */
package styles

import uk.co.meldenia.app.R

/** The attribute arrays the app's own views read their XML attributes from. */
object Styleables {
    @JvmField
    val insetSizedView: IntArray = R.styleable.InsetSizedView

    @JvmField
    val accountCard: IntArray = R.styleable.AccountCard

    @JvmField
    val squircleLinearLayout: IntArray = R.styleable.SquircleLinearLayout
}
