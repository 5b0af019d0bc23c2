/*
 * Turns notifications off through the view model, and setNotificationsEnabled(false) runs for
 * every version value.
 */
package app.notifications2

class ViewModelDismissAction(
    private val viewModel: NotificationTopicsViewModel,
    private val version: Int,
) : () -> Unit {
    override fun invoke() {
        when (version) {
            0 -> viewModel.setNotificationsEnabled(false)
            else -> viewModel.setNotificationsEnabled(enabled = false)
        }
    }
}
