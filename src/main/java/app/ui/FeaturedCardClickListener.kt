/*
 * Turns a tap on a featured card button into a ConfigurableActionEvent and sends it to
 * onConfigurableAction. The event carries the button's click action and text, the card title, and
 * the primary or secondary item type.
 */
package app.ui

import android.view.View
import app.quadetra.ConfigurableActionEvent
import app.quadetra.BraveZoAction
import app.quadetra.BraveZoItemType
import app.quadetra.FeaturedCard

// mode 0 reports the primary button, any other mode the secondary one
class FeaturedCardClickListener(@JvmField val button: BraveZoAction?, @JvmField val onConfigurableAction: (event: ConfigurableActionEvent) -> Unit, @JvmField val featuredCard: FeaturedCard, @JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // A null button makes the click do nothing, in either mode.
                if (button != null) {
                    onConfigurableAction(ConfigurableActionEvent(button.clickAction, featuredCard.title, BraveZoItemType.FeaturedCardPrimaryButton, buttonText = button.actionText))
                }
            }
            else -> {
                if (button != null) {
                    onConfigurableAction(ConfigurableActionEvent(button.clickAction, featuredCard.title, BraveZoItemType.FeaturedCardSecondaryButton, buttonText = button.actionText))
                }
            }
        }
    }
}
