/*
 * A session has either current or old tokens; NotLoggedIn means there is none.
 */
package auth

/**
 * Where the member's session stands; NotLoggedIn (the last) is what sign-out cleanup reacts to.
 */
enum class LoginStatus {
    LoggedIn,
    LoggedInWithOldTokens,
    NotLoggedIn,
}
