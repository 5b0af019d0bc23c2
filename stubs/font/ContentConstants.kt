// An adapter under a made-up root for ui-text's FontWeight companion, as app.typography.IconSet reads it from
// Java: Normal, Bold and Medium.
package font

import androidx.compose.ui.text.font.FontWeight

object ContentConstants {
    @JvmField val Normal: FontWeight = FontWeight.Normal
    @JvmField val Bold: FontWeight = FontWeight.Bold
    @JvmField val Medium: FontWeight = FontWeight.Medium
}
