package app.events

import app.salesforce.Topic
import com.bumptech.glide.c_2

/**
 * A topic was toggled in the notifications modal.
 */
data class NotificationToggle(val topic: Topic, val enabled: Boolean) : c_2()
