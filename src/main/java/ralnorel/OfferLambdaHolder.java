/*
 * Empty abstract base with no members; OfferFirstHolder and OfferSecondHolder extend it.
 */
package ralnorel;

public abstract class OfferLambdaHolder {}
