package app.navigation.scope

import androidx.compose.foundation.lazy.layout.u_2

/** What a destination's content has: its arguments (ScreenDestination.parseArguments) and the navigator of its NavHost. */
class ScreenScope<T>(val navArgs: T, val navigator: u_2)
