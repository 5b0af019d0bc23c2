package app.events

import com.bumptech.glide.c_2

/**
 * Fired when a user interacts with the additional account options list item.
 */
data class AdditionalAccountOptionClicked(val name: String) : c_2()
