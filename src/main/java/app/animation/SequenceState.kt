/*
 * Records the direction an animated value sequence is playing in; IDLE means it is stopped.
 */
package app.animation

/** Which way an [AnimatedValueSequence] is playing: not at all, forwards or backwards. */
internal enum class SequenceState {
    IDLE,
    UP,
    DOWN,
}
