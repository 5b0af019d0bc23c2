/*
 * Account state carrying the balance as display text. It compares, hashes and prints by that text
 * alone.
 */
package app.cause

class WithBalance(val balanceText: String) : CauseAccountState() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is WithBalance) {
                return false
            }
            if (balanceText != other.balanceText) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        return "WithBalance(balanceText=$balanceText)"
    }

    /**
     * Equal balance strings give equal hashes, matching equals.
     */
    override fun hashCode(): Int {
        return balanceText.hashCode()
    }
}
