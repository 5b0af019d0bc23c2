package app.ecomm

/**
 * Why a postcode search failed: the back-end refused the postcode (400) or the request failed.
 */
enum class PostcodeIssue { INVALID_POSTCODE, GENERIC_REQUEST_ERROR }
