/*
 * Immutable record of one bubble's background colour, visibility and composable content.
 */
package app.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class NotificationBubble(
    val backgroundColour: Color,
    val isVisible: Boolean,
    val content: @Composable (() -> Unit),
)
