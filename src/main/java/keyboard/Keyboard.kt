package keyboard

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** Whether the soft keyboard is on the screen. */
enum class Keyboard { Opened, Closed }

/** The keyboard's state, updated as the IME insets change. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Keyboard> =
    rememberUpdatedState(if (WindowInsets.isImeVisible) Keyboard.Opened else Keyboard.Closed)
