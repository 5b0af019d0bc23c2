/*
 * Subclass of the empty OfferLambdaHolder that exposes one shared instance as INSTANCE.
 */
package ralnorel;

public final class OfferFirstHolder extends OfferLambdaHolder {
  public static final OfferFirstHolder INSTANCE = new OfferFirstHolder();
}
