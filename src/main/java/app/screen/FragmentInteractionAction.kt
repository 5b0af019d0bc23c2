/*
 * Runs one of the sign-in screen's stored NavigationActions, chosen by classId: 0 finishes the
 * task's activities, and any other value navigates to main and then finishes.
 */
package app.screen

class FragmentInteractionAction(
    val fragmentInteractions: SignInScreenFragmentInteractions,
    val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> {
                fragmentInteractions.finishAffinity()
                return
            }
            else -> {
                fragmentInteractions.navigateToMain()
                fragmentInteractions.finish()
                return
            }
        }
    }
}
