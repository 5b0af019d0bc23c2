/*
 * Stores the arguments of one of two composable calls so that Compose can call it again on
 * recomposition. Each secondary constructor fixes the type tag and the order of the stored fields.
 * invoke casts the fields back and passes them on.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cards.CauseDetailsContent
import app.causes.CauseDetailsInteractions
import app.causes.Loaded
import com.airbnb.lottie.LottieComposition

// Restart lambda shared by two composables; [type] selects which one is called again.
class ComposeLambda2 private constructor(
    private val type: Int,
    private val first: Any,
    private val second: Any,
    private val modifier: Modifier,
    private val size: Float,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Type 1 routes invoke to CauseDetailsContent with the state and interactions.
     */
    constructor(
        state: Loaded,
        interactions: CauseDetailsInteractions,
        modifier: Modifier,
        size: Float,
        changed: Int
    ) : this(1, state, interactions, modifier, size, changed)

    /**
     * Type 0 takes size before modifier, but the fields are stored in the same order as for type
     * 1.
     */
    constructor(
        composition: LottieComposition,
        size: Float,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changed: Int
    ) : this(0, composition, content, modifier, size, changed)

    /**
     * The changed argument passed in is ignored. The stored flags, with the low bit set, go
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Any type other than 0 falls through to CauseDetailsContent.
        when (type) {
            0 -> {
                // The casts hold only because the type 0 constructor stored a LottieComposition
                // and a Function2 in these two fields.
                com.google.common.util.concurrent.a_2.A(
                    first as LottieComposition, size, modifier,
                    second as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(
                        this.changed or 1
                    )
                )
            }
            else -> {
                CauseDetailsContent(
                    first as Loaded, second as CauseDetailsInteractions, modifier,
                    size,
                    composer,
                    updateChangedFlags(
                        this.changed or 1
                    )
                )
            }
        }
    }
}
