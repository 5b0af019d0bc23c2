/*
 * Holds what one call-to-action button needs: its title, an enabled flag and the click handler to
 * run.
 */
package app.button

data class ButtonCallToAction(
    val title: String,
    val additionalAccessibilityText: String? = null,
    val isEnabled: Boolean,
    val action: () -> Unit,
)
