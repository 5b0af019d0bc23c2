/*
 * The home screen states: a singleton for loading and a data class for failure that carries a
 * boolean.
 */
package app.home

/**
 * What the home screen shows: loading, the items (BraveZoContent), or the failure of the page.
 */
sealed class AccountState

object AccountLoading : AccountState()

data class AccountFailure(val error: Boolean) : AccountState()
