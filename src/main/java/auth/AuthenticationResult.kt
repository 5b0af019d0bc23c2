/*
 * Three outcomes of a sign-in: it finished, the member skipped it, or it was cancelled.
 */
package auth

/**
 * How a sign-in ended, handed to the screen it was started from under "authentication_result".
 */
enum class AuthenticationResult {
    SUCCESS,
    SKIPPED,
    CANCELLED,
}
