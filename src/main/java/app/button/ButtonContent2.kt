/*
 * Renders one of two bodies picked by kind, and reads first, second and scope with casts that
 * match that choice. For kind 0, first is the label, second its LabelStyle, and boolExtra plus an
 * AnimatedCauseContent lambda go to d_2.c. Otherwise scope is the innerPadding and first and
 * second are the filter interactions and StateUpdater for FilterBottomSheetWithStateContent. Each
 * branch first tests the changed mask and may call R() instead of emitting content.
 */
package app.button

import androidx.compose.foundation.I0_2
import androidx.compose.foundation.layout.T_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import app.causes.AnimatedCauseContent
import app.coroutine.StateUpdater
import app.filter.FilterBottomSheetWithStateContent
import lambda.ComposableLambdaFactory
import text.LabelStyle

class ButtonContent2(
    val kind: Int, // 0 for the loading text button, otherwise the filter bottom sheet content
    val first: Any?,
    val second: Any?,
    val boolExtra: Boolean,
) : Function3<Any, l_2, Int, Unit> {

    override fun invoke(
        scope: Any,
        composer: l_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // 0x51 covers bits 0, 4 and 6, and the test holds only when bit 4 alone of them is
                // set. For example, changed = 16 gives 16, but changed = 17 gives 17 and always
                // emits.
                if ((changed and 0x51) == 16 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // These casts throw ClassCastException unless a kind 0 caller passes a String
                    // as first and a LabelStyle as second.
                    val label = first as String
                    val description = "LoadingTextButton - " + label
                    com.bumptech.glide.d_2.c(
                        boolExtra,
                        null,
                        null,
                        null,
                        description,
                        null,
                        ComposableLambdaFactory.composableLambda(
                            composer,
                            452148094,
                            AnimatedCauseContent(1, label, second as LabelStyle),
                        ),
                        composer,
                        1572864,
                        46,
                    )
                }
            }
            else -> {
                val innerPadding = scope as T_2
                var flags = changed
                // When no bits of 0xe are set, the mask gains 4 if h(innerPadding) is true and 2
                // otherwise. For example, changed = 0 with h true gives flags = 4.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (o_2.of(composer).h(innerPadding)) 4 else 2
                }
                // 0x5b covers bits 0, 1, 3, 4 and 6, so 18 needs exactly bits 1 and 4. An incoming
                // 16 plus the added 2 reaches it, while the added 4 never can.
                if ((flags and 0x5b) == 18 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    val paddingFlags = flags and 0xe
                    val filterInteractions = first as I0_2
                    val stateValue = second as StateUpdater
                    FilterBottomSheetWithStateContent(
                        innerPadding,
                        filterInteractions,
                        boolExtra,
                        stateValue,
                        composer,
                        paddingFlags,
                    )
                }
            }
        }
    }
}
