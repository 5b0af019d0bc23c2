// An adapter under a made-up root for ui-text's Font(resId, weight) (a font resource), as app.typography.IconSet
// calls it from Java.
package ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import font.IconEntry

object IconFactory {
    @JvmStatic fun create(resId: Int, weight: FontWeight): IconEntry = IconEntry(Font(resId, weight))
}
