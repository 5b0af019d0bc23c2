/*
 * Supplies a two-level composable body for a card that reflects a QrScanResult. Any variant other
 * than 0 calls p_2.a with C0_2.a.a(null) and a wrapped copy of itself at variant 0, so the inner
 * call sees the same modifier, state, callbacks, colors and content color. Variant 0 draws an
 * IconTextComponent whose content slot is chosen from the state and whose body is a
 * PromoOfferContent2 built from the same values. Each level either runs or calls R on the composer
 * wrapper, according to the changed bits.
 */
package app.ui.composables

import androidx.compose.material.C0_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import app.ui.ErrorState
import app.ui.ScanCardContent
import app.cache2.IconTextComponent
import app.di.DiModuleBlock
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import lambdas.LambdaFactory
import modifiers.ModifierExtensions
import shapes.ShapeFactory
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import wallet.QrScanActionRequired
import wallet.QrScanInProgress
import wallet.QrScanResult
import wallet.QrScanValid

class SettingsContentLambda(
    val modifier: androidx.compose.ui.m_2,
    val state: QrScanResult,
    val onAction: Function0<Any>,
    val colors: ShimmerInstance,
    val contentColor: Long,
    val onConfirm: Function0<Any>,
    val variant: Int
) : Function2<Any, Any, Any> {

    /**
     * Both branches cast the composer and convert the Number to Int the same way; wrong argument
     * types throw ClassCastException.
     */
    public override fun invoke(p1: Any, p2: Any): Any {
        when (variant) {
            0 -> {
                return invoke(
                    p1 as androidx.compose.runtime.l_2,
                    (p2 as kotlin.Number).toInt()
                )
            }
            else -> {
                return invoke(
                    p1 as androidx.compose.runtime.l_2,
                    (p2 as kotlin.Number).toInt()
                )
            }
        }
    }

    public fun invoke(composer: androidx.compose.runtime.l_2, changed: Int) {
        when (variant) {
            0 -> {
                // Infix and binds tighter than !=, so this checks (changed and 0xb) against 2:
                // changed 2 gives 2 and falls through to D(), while changed 3 gives 3 and always
                // draws.
                if (changed and 0xb != 2 || !androidx.compose.runtime.o_2.of(composer).D()) {
                    val switchModifier = DiModuleBlock(
                        10
                    )
                    // The color argument reads the value keyed by U_2.a from the composer wrapper
                    // and casts it to S_2, which throws for any other type; switchModifier and
                    // true go through ModifierExtensions.withProperties together with the given
                    // modifier.
                    IconTextComponent.draw(
                        ModifierExtensions.withProperties(
                            modifier,
                            true,
                            switchModifier
                        ),
                        ShapeFactory.create(16f),
                        if (state == QrScanActionRequired) {
                            // The state is matched by equality for QrScanActionRequired and
                            // QrScanInProgress and by type for QrScanValid, and any other result
                            // throws NoWhenBranchMatchedException during composition. Of the three
                            // content choices, only this ErrorState carries onAction.
                            ErrorState(
                                2132017826,
                                1,
                                onAction,
                                true
                            )
                        } else {
                            if (state == QrScanInProgress) {
                                ScanCardContent.inProgress
                            } else {
                                if (state is QrScanValid) ScanCardContent.valid else throw NoWhenBranchMatchedException()
                            }
                        },
                        colors,
                        (androidx.compose.runtime.o_2.of(composer).n(
                            U_2.a
                        ) as S_2).i(),
                        false,
                        16f,
                        LambdaFactory.create(
                            composer,
                            1900890799,
                            PromoOfferContent2(
                                0,
                                contentColor,
                                state,
                                onConfirm,
                                onAction
                            )
                        ),
                        composer,
                        14159872,
                        32
                    )
                } else {
                    androidx.compose.runtime.o_2.of(composer).R()
                }
            }
            else -> {
                if (changed and 0xb != 2 || !androidx.compose.runtime.o_2.of(composer).D()) {
                    // The nested lambda copies every field at variant 0, so this outer level only
                    // wraps the call: all drawing happens in the variant 0 branch.
                    androidx.compose.runtime.p_2.a(
                        C0_2.a.a(
                            null
                        ),
                        LambdaFactory.create(
                            composer,
                            -1323616544,
                            SettingsContentLambda(
                                modifier,
                                state,
                                onAction,
                                colors,
                                contentColor,
                                onConfirm,
                                0
                            )
                        ),
                        composer,
                        56
                    )
                } else {
                    androidx.compose.runtime.o_2.of(composer).R()
                }
            }
        }
    }
}
