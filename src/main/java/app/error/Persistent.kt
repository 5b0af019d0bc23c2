/*
 * Describes one persistent error banner: message, a key defaulting to the message text, two
 * colours and an optional click listener.
 */
package app.error

import android.view.View

data class Persistent(
    val message: CharSequence,
    val key: String = message.toString(),
    val color: Int = 2131100485,
    val textColor: Int = 2131100511,
    val onClickListener: View.OnClickListener? = null,
) {
    companion object {
        /**
         * The fallback banner shows a single dash.
         */
        val DEFAULT = Persistent(message = "-")
    }
}
