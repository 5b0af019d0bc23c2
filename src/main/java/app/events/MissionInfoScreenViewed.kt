/*
 * Event carrying one URL string. Its equals, hashCode and toString are all derived from that field
 * alone.
 */
package app.events

import com.bumptech.glide.c_2

class MissionInfoScreenViewed(val additionalInfoUrl: String) : c_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionInfoScreenViewed) return false

        // Strings are compared by content, so two separate events with the same URL text are
        // equal.
        if (additionalInfoUrl != other.additionalInfoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = additionalInfoUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "MissionInfoScreenViewed(additionalInfoUrl=$additionalInfoUrl)"
    }


}
