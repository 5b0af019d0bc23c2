/*
 * Builds lazy list keys from each item's data rather than its position. If the kind does not match
 * the list, the cast throws ClassCastException as soon as a key is asked for.
 */
package app.coroutine

import app.causes.CauseWithSelectedState
import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * The key of a lazy list item, from its index in [items]: kind 3 keys a cause filter category by
 * its id, any other kind a cause row by its cause's id.
 */
class ItemKeyLambda(val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        3 -> (items[index] as CauseFilterCategory).id
        else -> (items[index] as CauseWithSelectedState).cause.id
    }
}
