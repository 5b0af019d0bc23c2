// An adapter under a shrinker name for material's Typography: it wraps the real Typography and gives its
// styles as the fields the shrinker named in declaration order (h1 a, h2 b, h3 c, h4 d, h5 e, h6 f,
// subtitle1 g, subtitle2 h, body1 i, body2 j, button k, caption l, overline m). o_2.n hands the theme's
// Typography back as a t2_2.
package androidx.compose.material

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import v0.y_2

/**
 * Wraps a real Typography. Both constructors and the companion's a ignore their mask, so only a
 * null style keeps material's or base's style, not a mask bit; Typography's own defaults mask
 * would replace a style whose bit is set.
 */
class t2_2(@JvmField val typography: Typography) {
    /** Typography(defaultFontFamily, h1 ... overline); a null style keeps material's default. */
    constructor(
        fontFamily: FontFamily?, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?, h5: TextStyle?,
        h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?, body2: TextStyle?,
        button: TextStyle?, caption: TextStyle?, overline: TextStyle?, mask: Int,
    ) : this(Typography(fontFamily ?: FontFamily.Default).let { base ->
        Typography(fontFamily ?: FontFamily.Default, h1 ?: base.h1, h2 ?: base.h2, h3 ?: base.h3, h4 ?: base.h4,
            h5 ?: base.h5, h6 ?: base.h6, subtitle1 ?: base.subtitle1, subtitle2 ?: base.subtitle2,
            body1 ?: base.body1, body2 ?: base.body2, button ?: base.button, caption ?: base.caption,
            overline ?: base.overline)
    })

    /** The same, of the styles that app.typography.TypographyDefaults builds from Java (v0.y_2). */
    constructor(
        fontFamily: FontFamily?, h1: y_2?, h2: y_2?, h3: y_2?, h4: y_2?, h5: y_2?, h6: y_2?, subtitle1: y_2?,
        subtitle2: y_2?, body1: y_2?, body2: y_2?, button: y_2?, caption: y_2?, overline: y_2?, mask: Int,
    ) : this(fontFamily, h1?.style, h2?.style, h3?.style, h4?.style, h5?.style, h6?.style, subtitle1?.style,
        subtitle2?.style, body1?.style, body2?.style, button?.style, caption?.style, overline?.style, mask)

    @JvmField val a: TextStyle = typography.h1
    @JvmField val b: TextStyle = typography.h2
    @JvmField val c: TextStyle = typography.h3
    @JvmField val d: TextStyle = typography.h4
    @JvmField val e: TextStyle = typography.h5
    @JvmField val f: TextStyle = typography.h6
    @JvmField val g: TextStyle = typography.subtitle1
    @JvmField val h: TextStyle = typography.subtitle2
    @JvmField val i: TextStyle = typography.body1
    @JvmField val j: TextStyle = typography.body2
    @JvmField val k: TextStyle = typography.button
    @JvmField val l: TextStyle = typography.caption
    @JvmField val m: TextStyle = typography.overline

    companion object {
        /** Typography.copy(h1 ... button) of base; a null style keeps base's. */
        @JvmStatic
        fun a(
            base: t2_2, h1: y_2?, h2: y_2?, h3: y_2?, h4: y_2?, h5: y_2?, h6: y_2?, subtitle1: y_2?, subtitle2: y_2?,
            body1: y_2?, body2: y_2?, button: y_2?, mask: Int,
        ): t2_2 = t2_2(base.typography.copy(h1?.style ?: base.a, h2?.style ?: base.b, h3?.style ?: base.c,
            h4?.style ?: base.d, h5?.style ?: base.e, h6?.style ?: base.f, subtitle1?.style ?: base.g,
            subtitle2?.style ?: base.h, body1?.style ?: base.i, body2?.style ?: base.j, button?.style ?: base.k))
    }
}
