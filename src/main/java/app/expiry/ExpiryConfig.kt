/*
 * Pairs an expiry length with its text; toString prints both fields.
 */
package app.expiry

data class ExpiryConfig(
    val clockType: ExpiryLength,
    val text: String,
) {

    override fun toString(): String {
        return "ExpiryConfig(clockType=$clockType, text=$text)"
    }
}
