/*
 * Groups the NavigationActions that FragmentInteractionAction invokes, plus a logout-dialog
 * factory with SignInDialogAction's two-argument shape.
 */
package app.screen

data class SignInScreenFragmentInteractions(
    val finishAffinity: NavigationAction,
    val finish: NavigationAction,
    val navigateToMain: NavigationAction,
    val navigateToBasicAccountUser: NavigationAction,
    val navigateToActivityRouting: NavigationAction,
    val createLogoutDialog: Function2<Any?, Any?, Any>,
)
