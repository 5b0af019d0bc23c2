/*
 * Every subclass must report whether the new screen applies.
 */
package app.offers2;

public abstract class OffersState2 {
    public abstract boolean isNewScreen();
}
