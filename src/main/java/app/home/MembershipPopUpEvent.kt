/*
 * There are two fixed pop-up kinds, and an event is always one of these constants.
 */
package app.home

/**
 * The membership pop-up the home screen is to open, one for each message type.
 */
enum class MembershipPopUpEvent {
    BlackForest,
    FrozenCheesecake,
}
