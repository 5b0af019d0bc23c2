package wallet

/**
 * The member's card number for the card: CardScanSuccess with the number, or CardScanEmpty when
 * none is known.
 */
abstract class CardScanResult
