/*
 * Value object grouping four no-argument callbacks, compared by value as a data class.
 */
package app.screen

data class SignInScreenInteractions(
    val onLoadingComplete: Function0<Unit>,
    val onTryAgainClicked: Function0<Unit>,
    val onSignOutClicked: Function0<Unit>,
    val onBecomeMemberClicked: Function0<Unit>,
)
