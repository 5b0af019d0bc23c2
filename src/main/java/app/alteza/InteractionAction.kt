/*
 * Runs one home screen interaction without logging anything: 0 dismisses the about dialog, 1
 * navigates back and any other value retries with true.
 */
package app.alteza

// Runs a single interaction; classId selects which one.
internal class InteractionAction(
    val interactions: CoopLiveHomeScreenInteractions,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> interactions.onAboutDialogDismiss()
            1 -> interactions.navigateBack()
            else -> interactions.retry(true)
        }
        return Unit
    }
}
