/*
 * Supplies one view's trigger and action in the shape StateBinder takes when S is String.
 */
package client.mobile.app.core.ui.base.view

import android.view.View

/**
 * Turns a view's state labels into what the view shows: [triggers] says which labels it answers to
 * and [actions] applies one ("Visible" shows the view, "Hidden" takes it away).
 */
class Dispatcher(private val view: View) {

    val triggers: (String) -> Boolean = { label -> label == "Visible" || label == "Hidden" }

    /**
     * Any label other than "Visible" sets GONE, which also frees the view's layout space; only
     * triggers keeps other labels out.
     */
    val actions: (String) -> Unit = { label ->
        view.visibility = if (label == "Visible") View.VISIBLE else View.GONE
    }
}
