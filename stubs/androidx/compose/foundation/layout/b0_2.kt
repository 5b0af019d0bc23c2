// Adapters under shrinker names for public foundation-layout types the decompiled Kotlin names by their
// short names.
package androidx.compose.foundation.layout

/** RowScope (the receiver of a Row's or a Button's content). */
typealias b0_2 = RowScope
/** PaddingValues. */
typealias T_2 = PaddingValues
