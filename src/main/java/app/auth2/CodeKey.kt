/*
 * Holds a verifier string paired with its challenge string.
 */
package app.auth2

data class CodeKey(val verifier: String, val challenge: String)
