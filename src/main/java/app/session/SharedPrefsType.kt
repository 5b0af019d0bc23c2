/*
 * Selects between the default and the encrypted preferences file when a dependency is requested.
 */
package app.session

/**
 * Which preferences file a definition asks Koin for: the app's default file or the encrypted one
 * that holds the session and the member's details.
 */
enum class SharedPrefsType {
    DEFAULT,
    ENCRYPTED,
}
