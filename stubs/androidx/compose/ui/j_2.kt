// Adapter under a shrinker name for Modifier.Companion: d = the empty Modifier.
package androidx.compose.ui

object j_2 {
    @JvmField
    val d: Modifier = Modifier
}
