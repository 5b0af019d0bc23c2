/*
 * Holds only the new-screen flag, and equality, hashing and text all depend on that single
 * boolean, so two instances with the same flag are interchangeable.
 */
package app.offers2;

public final class OffersLoadingState extends OffersState2 {
    public final boolean newScreen;

    public OffersLoadingState(boolean newScreen) {
        this.newScreen = newScreen;
    }

    @Override
    public final boolean isNewScreen() {
        return this.newScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersLoadingState)) {
            return false;
        }
        return this.newScreen == ((OffersLoadingState) obj).newScreen;
    }

    @Override
    public final int hashCode() {
        boolean newScreen = this.newScreen;
        // These are the values Boolean.hashCode gives for true and false, so the hash matches
        // hashing the flag alone.
        return newScreen ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text uses the label PreAnimation rather than the class name, so a log line reads,
        // for example, "PreAnimation(isNewScreen=true)".
        return "PreAnimation(isNewScreen=" + this.newScreen + ")";
    }
}
