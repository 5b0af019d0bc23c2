/*
 * An open base for list states, with one singleton member, Loading, which is compared by identity.
 */
package app.flow

/**
 * A state the wallet animates: its Lottie loop keeps running while the state is [Loading].
 * Written from its callers (app.wallet.UpdateStateCoroutine, app.wallet.ItemStates), which name
 * only [Loading].
 */
abstract class ListState {
    object Loading : ListState()
}
