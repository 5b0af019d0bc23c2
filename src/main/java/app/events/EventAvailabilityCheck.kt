package app.events


import com.bumptech.glide.c_2

/**
 * Check event availability was clicked for the event.
 */
data class EventAvailabilityCheck(val eventTitle: String) : c_2()
