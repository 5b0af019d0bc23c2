/*
 * Gives a type two read-only strings, a label and a title.
 */
package app.events

/**
 * Implemented by types that expose both a label and a title string.
 */
interface Labeled {
    val label: String

    val title: String
}
