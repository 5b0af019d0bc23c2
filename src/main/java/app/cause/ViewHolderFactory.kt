/*
 * Holds one shared function that wraps a View in a CardScrollHolder.
 */
package app.cause

import android.view.View

object ViewHolderFactory {

    val FACTORY = { view : View -> CardScrollHolder(view) }

}
