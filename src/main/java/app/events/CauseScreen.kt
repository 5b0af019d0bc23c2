package app.events


import com.bumptech.glide.c_2

/**
 * The cause details screen was viewed.
 */
data class CauseScreen(val causeId: Int, val causeName: String) : c_2()
