/*
 * Extension on OffersScreenCallbacks whose only step is to reference the OffersPreview object.
 */
package app.util2

import J7.OffersScreenCallbacks
import g8.OffersPreview

fun OffersScreenCallbacks.applyAction() {
    OffersPreview
}
