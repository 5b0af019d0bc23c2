package events

import com.bumptech.glide.c_2

/** The tabbed offers screen was shown. */
object OffersScreenViewed : c_2()
