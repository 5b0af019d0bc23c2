package app.customer

import android.graphics.Rect
import android.view.View
import app.repository.CacheState
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.math.max
import uk.co.meldenia.app.engine.models.Customer
import uk.co.meldenia.app.engine.models.Membership

/**
 * Decides whether rect1 beats rect2 as the next focus from source in the given direction.
 * rect1 has to lie in the beam of source while rect2 does not. rect1 then wins unless rect2
 * lies entirely in the direction of movement and, for vertical movement, rect1 is not
 * reached before the far edge of rect2.
 *
 * @param direction the direction of movement
 * @param source the rectangle focus moves from
 * @param rect1 the first candidate rectangle
 * @param rect2 the second candidate rectangle
 *
 * @return true if rect1 beats rect2
 */
fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val spaceFilled1 = isInBeam(direction, source, rect1)
    val spaceFilled2 = isInBeam(direction, source, rect2)
    // rect1 can only win when it is in the beam and rect2 is not; if both or neither are, this
    // test is undecided and returns false.
    if (spaceFilled2 || !spaceFilled1) {
        return false
    }
    if (!isBeyond(direction, source, rect2)) {
        return true
    }
    // For horizontal movement the rectangle in the beam always wins.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }
    // Only FOCUS_UP and FOCUS_DOWN reach here, so the left and right branches never run.
    val farEdgeGap = when (direction) {
        View.FOCUS_LEFT -> source.left - rect2.left
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_RIGHT -> rect2.right - source.right
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // A vertical winner must be reached strictly before rect2's far edge; max(1, …) keeps a zero
    // gap from ruling rect1 out when it touches source.
    return getEdgeGap(direction, source, rect1) < max(1, farEdgeGap)
}


fun isInBeam(direction: Int, source: Rect, destRect: Rect): Boolean {
    return when (direction) {
        // Edges are compared inclusively, so a rectangle sharing only a border line with source
        // still counts as in the beam.
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> destRect.bottom >= source.top && destRect.top <= source.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> destRect.right >= source.left && destRect.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}


fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        // dest must start further in the direction than source and must not merely overlap its
        // leading edge; for example source left 100, dest left 80 right 120 qualifies.
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}


/**
 * @return Whether rect2 lies entirely beyond source in the given direction.
 */
private fun isBeyond(direction: Int, source: Rect, rect2: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT -> source.left >= rect2.right
        View.FOCUS_RIGHT -> source.right <= rect2.left
        View.FOCUS_UP -> source.top >= rect2.bottom
        View.FOCUS_DOWN -> source.bottom <= rect2.top
        else -> throw IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}


/**
 * The distance from the edge of source in the direction of motion to the
 * nearest edge of rect, or 0 if they overlap.
 */
fun getEdgeGap(direction: Int, source: Rect, rect: Rect): Int {
    return when (direction) {
        // Clamped at 0 so overlapping rectangles report no gap rather than a negative one.
        View.FOCUS_LEFT -> max(0, source.left - rect.right)
        View.FOCUS_UP -> max(0, source.top - rect.bottom)
        View.FOCUS_RIGHT -> max(0, rect.left - source.right)
        View.FOCUS_DOWN -> max(0, rect.top - source.bottom)
        else -> throw IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}


/**
 * @return The distance between the centers of source and rect across the
 *   direction of motion.
 */
fun getCenterDistance(direction: Int, source: Rect, rect: Rect): Int {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
            // Integer halving truncates, so centers of odd-sized rectangles can be off by one; for
            // example top 0 height 5 gives center 2.
            abs((rect.height() / 2 + rect.top) - (source.height() / 2 + source.top))
        }

        View.FOCUS_UP, View.FOCUS_DOWN -> {
            abs((rect.width() / 2 + rect.left) - (source.width() / 2 + source.left))
        }

        else -> throw IllegalArgumentException("direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}


/**
 * Restores the cached customer, or null when any of its stored parts is missing.
 */
fun CustomerDataSource.toCustomer(): Customer? {
    // Balance is the only optional part; a customer with no stored balance still restores.
    val savedForename = forename ?: return null
    val savedSurname = surname ?: return null
    val savedCardNumber = cardNumber ?: return null
    val savedAt = lastUpdated ?: return null
    return Customer(
        savedForename,
        savedSurname,
        Membership(savedCardNumber, balance?.toDouble()),
        CacheState(savedAt)
    )
}


fun CustomerDataSource.saveCustomer(customer: Customer) {
    forename = customer.forename
    surname = customer.surname
    cardNumber = customer.membership?.cardNumber
    balance = customer.membership?.balancePence?.toFloat()
    // The timestamp is taken at save time, not from the customer, so a cached copy reports when it
    // was stored.
    lastUpdated = ZonedDateTime.now()
}
