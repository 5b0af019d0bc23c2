/*
 * Final delete-request state that records whether the request succeeded. Two instances are equal
 * when their flags match, and isFailure returns the negated flag.
 */
package app.deleteaccount;

public final class Finished extends DeleteState {
    public final boolean success;

    public Finished(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean isFailure() {
        return !this.success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Finished && this.success == ((Finished) obj).success;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, which keeps hashCode
        // consistent with equals.
        return this.success ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Finished(success=" + this.success + ")";
    }
}
