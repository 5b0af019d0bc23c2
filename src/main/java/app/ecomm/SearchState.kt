package app.ecomm

/**
 * The state of one postcode availability search: Loading, Success or Failure.
 */
sealed class SearchState
