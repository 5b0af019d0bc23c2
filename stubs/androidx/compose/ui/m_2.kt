// Adapters under shrinker names for public ui types the decompiled Kotlin names by their short names.
package androidx.compose.ui

/** Modifier. */
typealias m_2 = Modifier
/** Alignment. */
typealias d_2 = Alignment
