/*
 * Value event carrying a single boolean, isEligible, fixed at construction.
 */
package app.events;

public final class EcommercePostcodeAvailability extends com.bumptech.glide.c_2 {
    public final boolean isEligible;

    public EcommercePostcodeAvailability(boolean isEligible) {
        this.isEligible = isEligible;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EcommercePostcodeAvailability)) {
            return false;
        }
        // Only isEligible is compared, so any two events with the same flag are equal; hashCode
        // applies Boolean.hashCode to that field, keeping equal events' hashes equal.
        return this.isEligible == ((EcommercePostcodeAvailability) other).isEligible;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEligible);
    }

    public String toString() {
        return "EcommercePostcodeAvailability(isEligible=" + this.isEligible + ")";
    }
}
