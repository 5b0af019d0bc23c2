// An adapter under a shrinker name for ui-text's TextStyle (a final class), as app.typography.TypographyDefaults
// builds it from Java: y_2(color, fontSize, fontWeight, fontStyle, fontFamily, textAlign, lineHeight, platformStyle,
// mask) holds the real TextStyle (fontStyle is a boxed FontStyle, as A0.x_2 gives it). Colours and text units come packed (Color.value, TextUnit's packed value);
// a set bit of mask (in TextStyle's own constructor order) leaves that argument at TextStyle's default.
package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class y_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?,
    textAlign: Int, lineHeight: Long, platformStyle: q_2?, mask: Int,
) {
    @JvmField val style: TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontStyle = if (mask and 8 != 0) null else fontStyle as FontStyle?,
        fontFamily = if (mask and 32 != 0) null else fontFamily,
        textAlign = if (mask and 32768 != 0) TextAlign.Unspecified else align(textAlign),
        lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else unit(lineHeight),
        platformStyle = if (mask and 524288 != 0) null else platformStyle?.style,
    )

    private companion object {
        /** TextAlign of its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
        fun align(value: Int): TextAlign = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

        /** The TextUnit of a packed value: its unit type in bits 32-39 (1 sp, 2 em), its float in the low bits. */
        fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
