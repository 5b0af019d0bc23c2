// Adapter under a shrinker name for a class into which the shrinker merged, besides pointer-input code, the
// Kotlin map builder: t = mapOf(key to value).
package androidx.compose.ui.input.pointer

object b_2 {
    @JvmStatic fun <K, V> t(key: K, value: V): Map<K, V> = mapOf(key to value)
}
