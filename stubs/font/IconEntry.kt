// An adapter under a made-up root for ui-text's Font, as app.typography.IconSet builds it from Java (see
// ui.IconFactory): it holds the real Font.
package font

import androidx.compose.ui.text.font.Font

class IconEntry(@JvmField val font: Font)
