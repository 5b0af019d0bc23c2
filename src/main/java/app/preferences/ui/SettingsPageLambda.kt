/*
 * Captures the settings page state and callbacks so they can be passed around as a two-argument
 * composable lambda. Invoking it forwards every captured value, plus the composer, to
 * PreferenceSurface.
 */
package app.preferences.ui

import actions.ClickAction
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import callbacks.CheckedChangeCallback

class SettingsPageLambda(
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onCheckedChange: CheckedChangeCallback,
    private val onDoneClicked: ClickAction,
    private val onCustomiseClicked: ClickAction,
    private val scrollState: ScrollState,
    private val topAppPadding: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The last argument is p_2.T applied to topAppPadding with its lowest bit forced on. For
     * example, 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        PreferenceSurface(
            enabled,
            checked,
            onCheckedChange,
            onDoneClicked,
            onCustomiseClicked,
            scrollState,
            p1,
            p_2.T(topAppPadding or 1),
        )
    }
}
