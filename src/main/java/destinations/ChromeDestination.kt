package destinations

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** A destination of the "chrome" navigator: a web page opened in a custom tab, given by its "url" argument. */
class ChromeDestination(navigator: Navigator<out ChromeDestination>) : NavDestination(navigator)
