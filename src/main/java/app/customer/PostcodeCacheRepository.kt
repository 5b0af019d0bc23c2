package app.customer

/**
 * Where the postcode of the last availability check is kept (CustomerPreferences).
 */
interface PostcodeCacheRepository
