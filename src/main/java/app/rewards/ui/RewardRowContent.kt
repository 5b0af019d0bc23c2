/*
 * Emits the reward card's node tree by hand against a single composer. Three nested blocks, the
 * outer column, the inner column and the row, are each opened with the same sequence: two X keys,
 * a measure policy, locals, a node-creation branch, a hash check and h0.a_2.D. They are later
 * ended in reverse order. hasApplier, nodeConstructor, the three setter references and the spacing
 * of 8 are shared across the blocks, so the openings and endings must stay paired and ordered.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.j_2
import common.Helpers
import images.RemoteImages
import l0.Z_2
import offers.OfferExpiry
import sections.InfoSections
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import x2.C_2

/**
 * Content of a reward card: a row with the image and progress, the title below it,
 * then a section with the expiry and the condition.
 */
class RewardProgressContent(
    private val title: String,
    private val current: Int,
    private val total: Int,
    private val imageUrl: String,
    private val shimmerInstance: ShimmerInstance,
    private val animatedProgress: S0_2<*>,
    private val expiry: OfferExpiry,
    private val condition: String,
) : Function2<l_2, Int, Unit> {

    /**
     * All content values come from the constructor; changedFlags only feeds the skip test, and
     * animatedProgress is read on every call that is not skipped.
     */
    override fun invoke(composer: l_2, changedFlags: Int) {
        // When the flags masked with 0xb equal 2 (e.g. 6) and D() returns true, only R() is called
        // and nothing is emitted; for 0 or 3 the full body runs.
        if ((changedFlags and 0xb) == 2 && o_2.of(composer).D()) {
            o_2.of(composer).R()
        } else {
            // Every child modifier starts from this plain j_2.d, so the image, row and title do
            // not inherit the outer column's modifiers.
            val modifier = j_2.d
            val composerImpl = o_2.of(composer)
            // This modifier goes only to the outer column node through Z_2.k; it wraps m_2.d, with
            // the color read through U_2.a, and the value 16f.
            val backgroundModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.m_2.d(modifier, (composerImpl.n(U_2.a) as S_2).b(), Z.o_2.a),
                16f,
            )
            // One spacing value feeds the outer arrangement, the inner arrangement and
            // InfoSection, so changing it changes all three.
            val spacing = 8f
            val outerArrangement = androidx.compose.foundation.layout.j_2.g(spacing)
            val outerAlignment = androidx.compose.ui.a_2.q

            // outer column
            composerImpl.X(-483455358)
            val outerPolicy = w_2.a(outerArrangement, outerAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val outerHash = composerImpl.P
            val outerLocals = composerImpl.q()
            val nodeConstructor = n0.j_2.b
            val outerContent = Z_2.k(backgroundModifier)
            // hasApplier is computed once and checked before each of the three nodes; when it is
            // false, p_2.F() runs and a NullPointerException is thrown.
            val hasApplier = composerImpl.a_4 is androidx.compose.runtime.d_2
            if (!hasApplier) {
                p_2.F()
                throw NullPointerException()
            }
            composerImpl.a0()
            // If O is true the node is built with p(nodeConstructor), otherwise l0() is called;
            // the inner column and the row repeat this branch.
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = n0.j_2.g
            p_2.R(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = n0.j_2.f
            p_2.R(composerImpl, outerLocals, setLocals)
            val setHash = n0.j_2.j
            // setHash runs only when O is true or M() returns something other than outerHash.
            if (composerImpl.O || composerImpl.M() != outerHash) {
                h0.a_2.E(outerHash, composerImpl, outerHash, setHash)
            }
            h0.a_2.D(0, outerContent, z0_2(composerImpl), composerImpl, 2058660585)

            // The description is formatted from a string resource with title, current and total
            // passed in that order, e.g. title, 3, 10.
            val description = Helpers.stringResource(2132017351, arrayOf<Any>(title, current, total), composerImpl)
            composerImpl.X(-895865582)
            val descriptionChanged = composerImpl.h(description)
            var semanticsBlock = composerImpl.M()
            // Ba.h_2 is rebuilt and stored with i0 only when h(description) reports true or M()
            // returns k_2.a; otherwise the block read from M() is reused.
            if (descriptionChanged || semanticsBlock == androidx.compose.runtime.k_2.a) {
                semanticsBlock = Ba.h_2(description, 10)
                composerImpl.i0(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsProperties = semanticsBlock as Function1<Any?, Unit>
            composerImpl.v(false)
            // Only the inner column receives semanticsModifier, so the description is attached to
            // the image, progress and title but not to InfoSection.
            val semanticsModifier = t0.l_2.a(modifier, semanticsProperties)
            val innerArrangement = androidx.compose.foundation.layout.j_2.g(spacing)

            // inner column
            composerImpl.X(-483455358)
            // The inner column uses alignment a_2.p, where the outer column uses a_2.q.
            val innerPolicy = w_2.a(innerArrangement, androidx.compose.ui.a_2.p, composerImpl)
            composerImpl.X(-1323940314)
            val innerHash = composerImpl.P
            val innerLocals = composerImpl.q()
            val innerContent = Z_2.k(semanticsModifier)
            if (!hasApplier) {
                p_2.F()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            p_2.R(composerImpl, innerPolicy, setMeasurePolicy)
            p_2.R(composerImpl, innerLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != innerHash) {
                h0.a_2.E(innerHash, composerImpl, innerHash, setHash)
            }
            h0.a_2.D(0, innerContent, z0_2(composerImpl), composerImpl, 2058660585)

            // image and progress row
            val rowModifier = c0_2.d(modifier, 1.0f)
            composerImpl.X(693286680)
            val rowPolicy = a0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.m, composerImpl)
            composerImpl.X(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val rowContent = Z_2.k(rowModifier)
            if (!hasApplier) {
                p_2.F()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            p_2.R(composerImpl, rowPolicy, setMeasurePolicy)
            p_2.R(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != rowHash) {
                h0.a_2.E(rowHash, composerImpl, rowHash, setHash)
            }
            h0.a_2.D(0, rowContent, z0_2(composerImpl), composerImpl, 2058660585)
            // The image modifier is built from the plain base modifier with 56f.
            val imageModifier = c0_2.i(modifier, 56f)
            RemoteImages.RemoteImage(imageModifier, imageUrl, shimmerInstance, composerImpl, 518)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            androidx.compose.foundation.layout.b_2.b(
                composerImpl,
                LayoutWeightElement(kotlin.ranges.b_2.c(1.0f, Float.MAX_VALUE), true),
            )
            // animatedProgress.value is cast to Number and truncated by toInt, so 3.7 passes as 3;
            // a non-Number value throws ClassCastException.
            com.bumptech.glide.d_2.e(
                total,
                (animatedProgress.value as Number).toInt(),
                null,
                (composerImpl.n(o0.c0_2.e) as I0.b_2).H(C_2.K(6)),
                0.0f,
                0L,
                0L,
                composerImpl,
                0,
            )
            // Ends the row block opened above, so the title below belongs to the inner column.
            h0.a_2.F(composerImpl, false, true, false, false)

            val titleModifier = c0_2.d(modifier, 1.0f)
            // The title style is the f field of the value provided under u2_2.b, and C_2.K(24) is
            // passed alongside it.
            val titleStyle = (composerImpl.n(u2_2.b) as t2_2).f
            s2_2.b(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, C_2.K(24), 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 6, 64508,
            )
            // These four v calls repeat the false, true, false, false pattern that h0.a_2.F
            // receives. They end the inner column here, so InfoSection sits in the outer column.
            composerImpl.v(false)
            composerImpl.v(true)
            composerImpl.v(false)
            composerImpl.v(false)
            // Both slots are built by Q.f_2.b with fixed keys, one wrapping expiry and one
            // wrapping condition; spacing and true are passed straight through.
            InfoSections.InfoSection(
                Q.f_2.b(composerImpl, 30415170, xb.d_2(1, expiry)),
                Q.f_2.b(composerImpl, -368297597, Ba.s_2(condition, 7)),
                null,
                spacing,
                true,
                composerImpl,
                27702,
            )
            // Ends the outer column, which was the first block opened; any new child of it must be
            // emitted before this call.
            h0.a_2.F(composerImpl, false, true, false, false)
        }
    }
}
