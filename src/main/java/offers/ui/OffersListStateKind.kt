/*
 * A plain enum with no data; the offers themselves are not carried here.
 */
package offers.ui

/** What the offers list page shows: its offers, the overlay over a hidden list, or the spinner. */
enum class OffersListStateKind {
    Shown,
    Hidden,
    Loading,
}
