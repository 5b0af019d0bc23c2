/*
 * Subclass of the empty OfferLambdaHolder with the same shape as OfferFirstHolder.
 */
package ralnorel;

public final class OfferSecondHolder extends OfferLambdaHolder {
  public static final OfferSecondHolder INSTANCE = new OfferSecondHolder();
}
