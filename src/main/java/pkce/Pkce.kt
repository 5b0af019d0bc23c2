package pkce

/**
 * A PKCE pair (RFC 7636): the verifier stays on the device for the token exchange, the challenge
 * goes to the authorize URL.
 */
data class Pkce(val codeVerifier: String, val codeChallenge: String)
