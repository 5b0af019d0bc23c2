/*
 * Three origin values, Serializable so they can be passed in bundles and navigation arguments.
 */
package uk.co.meldenia.app.ui.screens.auth

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class AuthenticationOrigin : Serializable {
    MAIN,
    LOGIN,
    LOADING
}
