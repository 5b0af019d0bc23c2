/*
 * CauseListState for a failed or missing cause load. It keeps only the totaliser flag, while its
 * message part is a fixed resource id.
 */
package app.cause;

public final class ErrorState extends CauseListState {
    public final boolean showTotaliser;

    public ErrorState(boolean showTotaliser) {
        this.showTotaliser = showTotaliser;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorState)) {
            return false;
        }
        boolean otherShowTotaliser = ((ErrorState) object).showTotaliser;
        // Only the flag is compared, because the message id is the same for every instance.
        return this.showTotaliser == otherShowTotaliser;
    }

    /**
     * 1231 and 1237 are Boolean.hashCode's values for true and false, so true gives 1231*31 +
     * 2132017440 = 2132055601, which still fits in an int.
     */
    @Override
    public final int hashCode() {
        // 2132017440 is the string resource id of the error message
        return (this.showTotaliser ? 1231 : 1237) * 31 + 2132017440;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Error(showTotaliser=");
        stringBuilder.append(this.showTotaliser);
        stringBuilder.append(", message=");
        stringBuilder.append(2132017440);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
