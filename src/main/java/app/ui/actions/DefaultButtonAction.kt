/*
 * A no-argument callback that does nothing when invoked, whatever id it holds.
 */
package app.ui.actions

/**
 * The click action a state's button has when its caller gives none (app.ui.ErrorState's onButtonClick): it does
 * nothing. The shrinker merged such default lambdas into one class, [id] telling which one it stands for.
 */
class DefaultButtonAction(private val id: Int) : () -> Unit {
    override fun invoke() {}
}
