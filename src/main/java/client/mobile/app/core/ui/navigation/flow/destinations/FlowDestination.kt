package client.mobile.app.core.ui.navigation.flow.destinations

/** A flow of the app that an activity can hand the user on to. */
sealed interface FlowDestination

/** The main flow, for a signed-in member. */
object InMainFlow : FlowDestination

/** Onboarding, then sign in or create an account. */
object InOnboarding : FlowDestination
