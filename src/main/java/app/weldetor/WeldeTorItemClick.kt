package app.weldetor

import app.streaks.StampItem

/**
 * Routes a stamp item click to [callback]; [kind] 0 is the info click, any other value the add-to-card click.
 */
class WeldeTorItemClick(
    val callback: (StampItem) -> Unit,
    val item: StampItem,
    val kind: Int,
) : () -> Unit {
    /**
     * Both branches pass the same item to the same callback, so kind does not change the outcome.
     */
    override fun invoke() {
        when (kind) {
            0 -> callback(item)
            else -> callback(item)
        }
    }
}
