/*
 * Base type for balance screen states, each reporting whether the balance is shown.
 */
package app.wallet;

public abstract class BalanceState {
    public abstract boolean getShowBalance();
}
