/*
 * Logs one home screen analytics event and then calls the matching interaction, always in that
 * order, returning Unit. The home list items build it with classId 1 for the notification nudge
 * and 2 for the about entry.
 */
package app.alteza

// Reports an analytics event, then runs the matching interaction; classId selects the pair.
internal class AnalyticsInteractionAction(
    val analytics: CoopLiveHomeScreenAnalytics,
    val interactions: CoopLiveHomeScreenInteractions,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                analytics.coopLiveTicketmasterRedirectNoClicked()
                interactions.onTicketMasterDialogDismiss()
            }
            1 -> {
                analytics.coopLiveNotificationNudgeClicked()
                interactions.onOpenNotificationSettings()
            }
            2 -> {
                analytics.coopLiveAboutClicked()
                interactions.onAboutClicked()
            }
            else -> {
                // Any classId other than 0, 1 or 2 lands here, which logs a retry and retries with
                // false.
                analytics.coopLiveTryAgain()
                interactions.retry(false)
            }
        }
        return Unit
    }
}
