// An adapter under a made-up root for the Kotlin standard library's listOf(vararg), as app.typography.IconSet
// calls it from Java with an array.
package util

object CollectionUtils {
    /**
     * Unlike listOf, which wraps the array itself, toList here copies it, so later writes to the
     * array don't show in the list.
     */
    @JvmStatic fun <T> asList(elements: Array<T>): List<T> = elements.toList()
}
