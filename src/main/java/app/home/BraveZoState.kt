/*
 * Home page load states: one shared loading object and a failure that carries a flag. Both extend
 * the sealed BraveZoState, so a `when` over them can list every case.
 */
package app.home

/**
 * The home page as the view model loads it: loading, the page (with its refreshing flag), or a
 * failure; HomeViewModel combines it with the nudges into an [AccountState].
 */
sealed class BraveZoState

object BraveZoLoading : BraveZoState()

/** [error] tells whether the page could not be had. */
data class BraveZoFailure(val error: Boolean) : BraveZoState()
