/*
 * Maps an integer kind to one composable body for a fixed modifier, so one Function2 class serves
 * call sites that differ only in the content they emit. Each branch first tests the incoming flags
 * together with the composer's D(). If both hold, it calls only R(). Otherwise it emits its
 * content with the stored modifier. Most kinds delegate to a single composable, while kinds 3 and
 * 7 build a box inline from a colors local, a measure policy and an icon.
 */
package app.wallet

import app.offer.whatsincluded.ImagePlaceholder
import app.ui.common.Divider
import app.ui.common.ImagePreview
import app.util.compat.ImageResources
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material.J0_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.z0_2
import cards.CardComposables
import ecomm.EcommOfferCard
import n0.h_2

// Composable body for a single modifier; skips when the composer allows it.
class ComposeScreenLambda(
    val modifier: androidx.compose.ui.m_2,
    val kind: Int,
) : Function2<androidx.compose.runtime.l_2, Int, Any?> {
    /**
     * Whatever kind holds, the return value is always Unit, so callers typed Any? receive no
     * result.
     */
    override fun invoke(
        composer: androidx.compose.runtime.l_2,
        flags: Int,
    ): Any {
        // kind is fixed at construction and several kinds share a body: 0 and 2 call b_2.m, 1 and
        // 9 call the layout o_2.a, and 8 and 10 call EcommOfferCard.Placeholder.
        when (kind) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of flags and ignores bit 2. Flags 2 and 6
                // (binary 0110) both give 2, while 3 gives 3 and 10 gives 10, and those go
                // straight to emitting. Because && short-circuits, D() is consulted only when the
                // mask matches.
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // The last argument is 0 here and in every other delegating branch except kind
                    // 4, which passes 6.
                    com.google.common.util.concurrent.b_2.m(modifier, composer, 0)
                }
            }

            1 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    androidx.compose.foundation.layout.o_2.a(modifier, composer, 0)
                }
            }

            2 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    com.google.common.util.concurrent.b_2.m(modifier, composer, 0)
                }
            }

            3 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // Box with a background and an icon filling it, laid out inline
                    val colorsLocal: T0_2 = androidx.compose.material.U_2.a
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    // The colors local is read through the composer and cast to S_2, and a failed
                    // cast throws. m() supplies the box colour, while the icon below reads b()
                    // from a second lookup of the same local.
                    val background = (composerImpl.n(colorsLocal) as androidx.compose.material.S_2).m()
                    val shape = Z.o_2.a
                    // boxModifier extends the caller's modifier with background and shape, and it
                    // is boxModifier, not the raw modifier, that reaches l0.Z_2.k.
                    val boxModifier = androidx.compose.foundation.m_2.d(modifier, background, shape)
                    val alignment = androidx.compose.ui.a_2.h
                    composerImpl.X(733328855)
                    // The measure policy comes from alignment a_2.h with false as its second
                    // argument. It is written into the composer later together with the locals
                    // from q().
                    val measurePolicy = androidx.compose.foundation.layout.o_2.c(alignment, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.q()
                    val factory = n0.j_2.b
                    val materializer = l0.Z_2.k(boxModifier)
                    // The rest of the branch runs only when a_4 is a d_2. Otherwise F() is called
                    // and a NullPointerException is thrown, so nothing below is emitted.
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    // O selects the path: when true, factory is passed to p, otherwise l0() is
                    // called. The same flag also forces the keyed update below.
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
                    androidx.compose.runtime.p_2.R(composerImpl, locals, n0.j_2.f)
                    val setKeyHash: h_2 = n0.j_2.j
                    // The keyed update runs when O is true or when M() differs from the keyHash
                    // read earlier. When neither holds, that step is skipped.
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        h0.a_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h0.a_2.D(0, materializer, z0_2(composerImpl), composerImpl, 2058660585)
                    // 16f is the second argument to b_2.o on c0_2.c; kind 7 instead passes four
                    // separate values to b_2.r.
                    val iconModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c0_2.c,
                        16f,
                    )
                    // The content description is null, the painter comes from a fixed resource id,
                    // and the colour argument is b() of the colors local.
                    J0_2.a(
                        ImageResources.painterResource(2131230978, composerImpl),
                        null,
                        iconModifier,
                        (composerImpl.n(colorsLocal) as androidx.compose.material.S_2).b(),
                        composerImpl,
                        440,
                        0,
                    )
                    // Both inline box kinds end with this same call and the same four booleans
                    // after their icon.
                    h0.a_2.F(composerImpl, false, true, false, false)
                }
            }

            4 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    CardComposables.Card(modifier, composer, 6)
                }
            }

            5 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    ImagePreview(modifier, composer, 0)
                }
            }

            6 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    Divider(modifier, composer, 0)
                }
            }

            7 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // Box with a shaped background and a padded icon, laid out inline
                    val colorsLocal: T0_2 = androidx.compose.material.U_2.a
                    val composerImpl = androidx.compose.runtime.o_2.of(composer)
                    // Kind 7 reads k() for the box colour and f() for the icon colour, where kind
                    // 3 uses m() and b().
                    val background = (composerImpl.n(colorsLocal) as androidx.compose.material.S_2).k()
                    // The shape is an A_2 built with 28, not the Z.o_2.a used by kind 3.
                    val shape = com.google.android.gms.measurement.internal.A_2(28)
                    val boxModifier = androidx.compose.foundation.m_2.d(modifier, background, shape)
                    val alignment = androidx.compose.ui.a_2.h
                    composerImpl.X(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.o_2.c(alignment, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.q()
                    val factory = n0.j_2.b
                    val materializer = l0.Z_2.k(boxModifier)
                    if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.p(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
                    androidx.compose.runtime.p_2.R(composerImpl, locals, n0.j_2.f)
                    val setKeyHash: h_2 = n0.j_2.j
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        h0.a_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h0.a_2.D(0, materializer, z0_2(composerImpl), composerImpl, 2058660585)
                    val fill: FillElement = androidx.compose.foundation.layout.c0_2.c
                    val horizontal = 8f
                    // horizontal is reused for the first and third arguments, so b_2.r receives
                    // 8f, 6f, 8f and 10f.
                    val iconModifier = androidx.compose.foundation.layout.b_2.r(fill, horizontal, 6f, horizontal, 10f)
                    // This matches kind 3's icon call except for the resource id, the colour from
                    // f() and 56 in place of 440.
                    J0_2.a(
                        ImageResources.painterResource(2131230996, composerImpl),
                        null,
                        iconModifier,
                        (composerImpl.n(colorsLocal) as androidx.compose.material.S_2).f(),
                        composerImpl,
                        56,
                        0,
                    )
                    h0.a_2.F(composerImpl, false, true, false, false)
                }
            }

            8 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    EcommOfferCard.Placeholder(modifier, composer, 0)
                }
            }

            9 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    androidx.compose.foundation.layout.o_2.a(modifier, composer, 0)
                }
            }

            10 -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    EcommOfferCard.Placeholder(modifier, composer, 0)
                }
            }

            else -> {
                if ((flags and 0xb) == 2 && androidx.compose.runtime.o_2.of(composer).D()) {
                    androidx.compose.runtime.o_2.of(composer).R()
                } else {
                    // Every kind outside 0 to 10, negative values included, lands here and still
                    // emits ImagePlaceholder rather than failing.
                    ImagePlaceholder(modifier, composer, 0)
                }
            }
        }
        return Unit
    }
}
