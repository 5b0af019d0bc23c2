/*
 * Holds a function that creates an OfferAnimationHolder for a given view.
 */
package app.offers2

import android.view.View

object ViewConstructorReference {
    val viewConstructor = { view: View -> OfferAnimationHolder(view) }
}
