/*
 * Marks stamp items that can provide a completed stamp to draw.
 */
package app.streaks

/**
 * A stamp item that draws as a completed stamp.
 */
internal interface StampDisplayable {
    val stamp: Complete
}
