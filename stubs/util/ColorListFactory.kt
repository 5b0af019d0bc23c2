// An adapter under a made-up root for the Kotlin standard library's listOf(vararg), as the app's palette
// (app.typography.ThemeDefaults) calls it from Java with an array.
package util

object ColorListFactory {
    /**
     * Unlike listOf, which wraps the array itself, toList here copies it, so later writes to the
     * array don't show in the list.
     */
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.toList()
}
