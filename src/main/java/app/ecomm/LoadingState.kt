package app.ecomm

/**
 * Whether a postcode search is under way.
 */
enum class LoadingState { NOT_LOADING, LOADING }
