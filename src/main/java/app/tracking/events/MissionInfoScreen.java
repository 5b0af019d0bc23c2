/*
 * Tracking screen value with the shared MISSION_INFO instance. Every MissionInfoScreen equals
 * every other and shares one constant hash. toString returns "MissionInfo" without the space used
 * in the constructor string.
 */
package app.tracking.events;

import com.prilero.composesensors.m_2;

public final class MissionInfoScreen extends m_2 {
    public static final MissionInfoScreen MISSION_INFO = new MissionInfoScreen("Mission Info");


    public MissionInfoScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionInfoScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -431770903;
    }

    @Override
    public final String toString() {
        return "MissionInfo";
    }
}
