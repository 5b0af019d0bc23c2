/*
 * A cause selection state with an optional cause id, printed as Loaded.
 */
package app.cause2

data class CauseLoaded(val causeId: Int?) : CauseSelectionState() {
    override fun toString(): String = "Loaded(causeId=$causeId)"
}
