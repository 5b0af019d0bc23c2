package app.events

import app.salesforce.Topic
import com.bumptech.glide.c_2

/**
 * Fired when an additional notifications topic is toggled on or off.
 */
data class AdditionalNotificationsToggled(val topic: Topic, val isEnabled: Boolean) : c_2()
