/*
 * Wraps Compose content in MaterialTheme, with colours picked by darkTheme and the shared base
 * typography.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.typography.ThemeDefaults
import app.typography.TypographyDefaults

/**
 * The app's Compose theme around [content]: its own colours (every slot at the palette's default, dark or
 * light as asked) and its base typography, as the app's theme helpers hand them to MaterialTheme.
 */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    // Only the colors of the chosen object are passed; light mode uses the prebuilt textStyleQ0,
    // and dark mode builds one with createTextStyle.
    MaterialTheme(
        colors = (if (darkTheme) ThemeDefaults.createTextStyle(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 2047)
            else ThemeDefaults.textStyleQ0).colors,
        typography = TypographyDefaults.baseTypography.typography,
        content = content,
    )
}
