/*
 * Value event holding one float, preferredFontSize, taken once at construction.
 */
package app.events;

public final class Bootstrapped extends com.bumptech.glide.c_2 {
    public final float preferredFontSize;

    public Bootstrapped(float preferredFontSize) {
        this.preferredFontSize = preferredFontSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bootstrapped)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0f as unequal to -0.0f, unlike ==;
        // Float.hashCode follows the same rules, so equal events hash alike.
        return Float.compare(this.preferredFontSize, ((Bootstrapped) other).preferredFontSize) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.preferredFontSize);
    }

    public String toString() {
        return "Bootstrapped(preferredFontSize=" + this.preferredFontSize + ")";
    }
}
