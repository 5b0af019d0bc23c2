/*
 * Event holding a list of mission titles, with value equality based on that list.
 */
package app.events

import com.bumptech.glide.c_2

class MissionsLoaded(val missionTitles: List<String>) : c_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionsLoaded) return false

        // Lists are compared element by element in order, so the same titles in a different order
        // are unequal.
        if (missionTitles != other.missionTitles) return false

        return true
    }

    override fun hashCode(): Int {
        return missionTitles.hashCode()
    }

    override fun toString(): String {
        return "MissionsLoaded(missionTitles=$missionTitles)"
    }


}
