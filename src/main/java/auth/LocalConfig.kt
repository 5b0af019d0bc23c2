/*
 * Both strings are read at each token exchange rather than kept there.
 */
package auth

/**
 * The app's sign-in client settings: the client id (defaultLabel) and the scope it asks for.
 */
interface LocalConfig {
    val defaultLabel: String

    val defaultScope: String
}
