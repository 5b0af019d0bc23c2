package app.donate

/**
 * What the donate screens ask of their hosting fragment: [show] opens a destination of the app's
 * navigation graph (the donate info page), [back] leaves the donate flow.
 */
class DonateInteractions(
    val show: (destination: Int) -> Unit,
    val back: () -> Unit,
)
