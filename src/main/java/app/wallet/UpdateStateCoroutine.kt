/*
 * Replaces the held list state with a new one and then sets the flag to true. If the old state was
 * loading, it first plays the Lottie composition.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.flow.ListState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult

internal class UpdateStateCoroutine(
    private val controller: LottieAnimatable,
    private val newState: ListState,
    private val stateHolder: LottieCompositionResult,
    private val stateCell: MutableState<ListState>,
    private val flagCell: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // Until the composition has loaded, nothing changes, including the flag.
        this.stateHolder.value ?: return
        if (this.stateCell.value is ListState.Loading) {
            val composition = this.stateHolder.value
            // Keeps looping while the new state is still loading.
            val iterations = if (this.newState is ListState.Loading) Int.MAX_VALUE else 1
            // animate suspends while playing. When the new state is not loading, the state changes
            // only after one full pass.
            this.controller.animate(composition, iterations = iterations)
        }
        this.stateCell.value = this.newState
        this.flagCell.value = true
    }
}
