/*
 * Value event carrying a single boolean, isEnabled.
 */
package app.events;

public final class AllNotificationsToggled extends com.bumptech.glide.c_2 {
    public final boolean isEnabled;

    public AllNotificationsToggled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllNotificationsToggled)) {
            return false;
        }
        // Only isEnabled is compared, so two AllNotificationsToggled(true) objects are equal;
        // hashCode uses Boolean.hashCode on the same field, so equal events also hash alike.
        return this.isEnabled == ((AllNotificationsToggled) other).isEnabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public String toString() {
        return "AllNotificationsToggled(isEnabled=" + this.isEnabled + ")";
    }
}
