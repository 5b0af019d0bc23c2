/*
 * Base of the stamps section's states; a state reports an error or titles only when it overrides
 * these defaults.
 */
package app.streaks

/**
 * What the wallet's stamps section shows.
 */
sealed class StampContent {
    open fun hasError(): Boolean = false

    open fun getTitles(): List<String>? = null
}

/** The Stamps flag is on but the stamps have not been loaded yet. */
object StreakIdleState : StampContent()

/** The Stamps flag is off. */
object StreakDisabledState : StampContent()

/** The flag is off for the load, or the member has no stamps. */
object NoStamps : StampContent()

/** Neither the server nor the cache had stamps to show. */
object StampsUnavailable : StampContent() {
    /**
     * The one state here that reports an error.
     */
    override fun hasError(): Boolean = true
}
