package app.events

import app.salesforce.Topic
import com.bumptech.glide.c_2

/**
 * A topic was toggled in the notification preferences.
 */
data class NotificationToggleWithTitle(val topic: Topic, val enabled: Boolean) : c_2()
