package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the additional notifications page is shown.
 */
data class AdditionalNotificationsScreenViewed(val topicsShown: ArrayList<String>) : c_2()
