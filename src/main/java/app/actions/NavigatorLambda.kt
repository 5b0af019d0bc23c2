/*
 * A zero-argument callback that takes one navigation step on the stored navigator, chosen by int.
 * Value 0 casts navigator.e to SheetState and hides it, 3 and 4 pass developer-settings
 * destinations to c_2.x, and every other value calls navigator.x(). It returns Unit.
 */
package app.actions

import app.sheet.SheetState
import androidx.compose.foundation.lazy.layout.u_2
import app.navigation.routes.ScreenDestination
import com.bumptech.glide.c_2

class NavigatorLambda(
    private val navigator: u_2,
    private val int: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (int) {
            0 -> (navigator.e as SheetState).hide()
            1 -> navigator.x()
            2 -> navigator.x()
            3 -> c_2.x(navigator, ScreenDestination.DEV_SETTINGS_FEATURE_FLAGS)
            4 -> c_2.x(navigator, ScreenDestination.DEV_SETTINGS_NOTIFICATIONS)
            5 -> navigator.x()
            else -> navigator.x()
        }
        return Unit
    }
}
