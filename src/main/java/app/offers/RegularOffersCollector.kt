/*
 * Each collect call emits IncompleteSelection into the counter's events flow.
 */
package app.offers

class RegularOffersCollector(
    private val counter: RemainingSelectionsCounter
) {
    suspend fun collect() = counter.events.emit(IncompleteSelection)
}
