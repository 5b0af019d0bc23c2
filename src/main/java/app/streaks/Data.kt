/*
 * Loaded stamp entries plus error, layout and cache-time fields; getTitles gives the non-null
 * entry titles, or null when none exist.
 */
package app.streaks

data class Data(
    val stampStates: List<StampItem>,
    val containsError: Boolean,
    internal val useStepsUI: Boolean,
    val loadedFromCacheTime: String?
) : StampContent() {
    override fun hasError(): Boolean = containsError

    override fun getTitles(): List<String>? = stampStates.mapNotNull { it.title }
        .ifEmpty { null }
}
