package app.events

import app.salesforce.Topic
import com.bumptech.glide.c_2

/**
 * The customise notifications screen was viewed with these toggles.
 */
data class ScreenViewEvent(val topics: List<Topic>) : c_2()
