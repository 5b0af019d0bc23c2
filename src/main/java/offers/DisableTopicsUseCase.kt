/*
 * The declaration order matches the animation sequence, so CARD has ordinal 0 and SLID_RIGHT has
 * ordinal 3.
 */
package offers

/**
 * The display states of an offer card, in the order its animations play: the card, filled by the
 * squircle on a tap, the adding pop-up over it, and slid out to the right once added.
 */
enum class DisableTopicsUseCase {
    CARD,
    FILLED,
    POPUP,
    SLID_RIGHT,
}
