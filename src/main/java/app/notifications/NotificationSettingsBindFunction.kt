/*
 * Builds FragmentNotificationSettingsBinding from the root view of the settings layout, and throws
 * as soon as a required child is absent. INSTANCE is a shared (View) -> binding function for
 * callers that need such a factory.
 */
package app.notifications

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import uk.co.meldenia.app.databinding.FragmentNotificationSettingsBinding
import com.bumptech.glide.d_2
import uk.co.meldenia.app.R

class NotificationSettingsBindFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> FragmentNotificationSettingsBinding {

    /**
     * toolbarCompose is checked before toolbarComposeBinding, and missingId follows that order, so
     * the exception names the first absent view. Once toolbarCompose is present, p0 must be a
     * LinearLayout.
     */
    override fun invoke(p0: View): FragmentNotificationSettingsBinding {
        // Holds the id of the first view that could not be found.
        var missingId = R.id.toolbarCompose
        val toolbarCompose = d_2.C(p0, R.id.toolbarCompose) as ComposeView?
        if (toolbarCompose != null) {
            val layout = p0 as LinearLayout
            val toolbar = d_2.C(p0, R.id.toolbarComposeBinding) as Toolbar?
            if (toolbar != null) {
                return FragmentNotificationSettingsBinding(layout, toolbarCompose, toolbar)
            }
            missingId = R.id.toolbarComposeBinding
        }
        val resourceName = p0.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = NotificationSettingsBindFunction(
            1,
            FragmentNotificationSettingsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Luk/co/meldenia/app/databinding/FragmentNotificationSettingsBinding;",
            0
        )
    }
}
