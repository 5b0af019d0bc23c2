/*
 * Immutable value holding a single Boolean flag, compared by value.
 */
package uk.co.meldenia.app.engine.models

data class CoronaConfig(
    val coronaInfoNeeded: Boolean
)
