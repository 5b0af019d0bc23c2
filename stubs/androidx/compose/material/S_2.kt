// An adapter under a shrinker name for material's Colors (a final class): it wraps the real Colors and names
// its getters as the shrinker did, in the sorted order of their names (copy a, background b, error c,
// onBackground d, onError e, onPrimary f, onSecondary g, onSurface h, primary i, primaryVariant j,
// secondary k, secondaryVariant l, surface m, isLight n). o_2.n hands the theme's Colors back as an S_2.
package androidx.compose.material

import androidx.compose.ui.graphics.Color

class S_2(@JvmField val colors: Colors) {
    /** Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
     *  onSecondary, onBackground, onSurface, onError, isLight), the colours as packed Color values. */
    constructor(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
        surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
        onError: Long, isLight: Boolean,
    ) : this(Colors(c(primary), c(primaryVariant), c(secondary), c(secondaryVariant), c(background), c(surface),
        c(error), c(onPrimary), c(onSecondary), c(onBackground), c(onSurface), c(onError), isLight))

    fun b(): Long = colors.background.value.toLong()
    fun c(): Long = colors.error.value.toLong()
    fun d(): Long = colors.onBackground.value.toLong()
    fun e(): Long = colors.onError.value.toLong()
    fun f(): Long = colors.onPrimary.value.toLong()
    fun g(): Long = colors.onSecondary.value.toLong()
    fun h(): Long = colors.onSurface.value.toLong()
    fun i(): Long = colors.primary.value.toLong()
    fun j(): Long = colors.primaryVariant.value.toLong()
    fun k(): Long = colors.secondary.value.toLong()
    fun l(): Long = colors.secondaryVariant.value.toLong()
    fun m(): Long = colors.surface.value.toLong()
    fun n(): Boolean = colors.isLight

    companion object {
        private fun c(value: Long) = Color(value.toULong())

        /** Colors.copy(secondary, background, surface) of base (app.typography.ThemeDefaults); a set bit of mask
         *  (4 secondary, 16 background, 32 surface, in Colors' constructor order) keeps base's colour. */
        @JvmStatic
        fun a(base: S_2, secondary: Long, background: Long, surface: Long, mask: Int): S_2 = S_2(base.colors.copy(
            secondary = if (mask and 4 != 0) base.colors.secondary else c(secondary),
            background = if (mask and 16 != 0) base.colors.background else c(background),
            surface = if (mask and 32 != 0) base.colors.surface else c(surface),
        ))
    }
}
