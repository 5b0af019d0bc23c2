// Adapters under shrinker names for public runtime types the decompiled Kotlin names by their short
// names (typealiases; Java files name the real types).
package androidx.compose.runtime

/** The Composer interface. */
typealias l_2 = Composer
/** Applier, as in `applier is d_2`. */
typealias d_2 = Applier<*>
/** State. */
typealias S0_2<T> = State<T>
/** MutableState. */
typealias V_2<T> = MutableState<T>
/** A CompositionLocal (LocalColors, LocalTypography...). */
typealias T0_2 = ProvidableCompositionLocal<*>
/** CompositionLocalMap (currentCompositionLocalMap). */
typealias h0_2 = CompositionLocalMap
