/*
 * Renders the settings body from the scaffold's padding. It opens a padded column node by driving
 * the composer directly, then hands a content lambda, the topic list, a weight element and a
 * remembered toggle listener to a_2.B. The start, node creation, attribute setting and closing
 * calls must stay in their current order.
 */
package app.preferences.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alteza.StringResourceContent
import app.salesforce.Topic
import kotlin.jvm.functions.Function3 as SuspendFunction3
import l0.Z_2

class SettingsScreenBody(
    private val topics: List<Topic>,
    private val onTopicToggled: kotlin.jvm.functions.Function2<Topic, Boolean, Unit>,
    private val selectedIndex: Int,
) : SuspendFunction3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // When the 0xe bits of p3 are zero, the flags are completed from the composer's h(p1): 4
        // if it returns true, 2 if not. For example, p3 = 0 with h false gives 2.
        val dirty = if ((p3 and 0xe) == 0) p3 or (if (o_2.of(p2).h(p1)) 4 else 2) else p3
        // With dirty 2, masking with 0x5b gives 2, not 18, so the body renders. It is skipped via
        // R() only when the masked value is 18 and D() returns true.
        if ((dirty and 0x5b) == 18 && o_2.of(p2).D()) {
            o_2.of(p2).R()
        } else {
            val base: Modifier = screenModifier(p2).then(c0_2.c)
            val top = p1.calculateTopPadding() + 24.dp
            val horizontal = 16.dp
            // The top is the scaffold's top plus 24dp, the bottom is the scaffold's bottom plus
            // 16dp, and both sides are 16dp. For example, a 56dp top becomes 80dp.
            val modifier = androidx.compose.foundation.layout.b_2.r(base, horizontal, top, horizontal, p1.calculateBottomPadding() + horizontal)
            val composer = o_2.of(p2)
            // Column layout node
            composer.X(-483455358)
            val measurePolicy = w_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.p, composer)
            composer.X(-1323940314)
            val compositeKeyHash = composer.P
            val localMap: h0_2 = composer.q()
            val constructor: n0.i = n0.j_2.b
            val skippableContent: Q.a_2 = Z_2.k(modifier)
            if (composer.a_4 !is androidx.compose.runtime.d_2) {
                p_2.F()
            }
            composer.a0()
            // When O is true, a new node is created from the constructor; otherwise l0 is called.
            if (composer.O) {
                composer.p(constructor)
            } else {
                composer.l0()
            }
            p_2.R(composer, measurePolicy, n0.j_2.g)
            p_2.R(composer, localMap, n0.j_2.f)
            val setCompositeKeyHash: n0.h_2 = n0.j_2.j
            // The hash is written only when O is true or the composer's current value differs from
            // it.
            if (composer.O || composer.M() != compositeKeyHash) {
                h0.a_2.E(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h0.a_2.D(0, skippableContent, z0_2(composer), composer, 2058660585)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = LayoutWeightElement(kotlin.ranges.b_2.c(1.0f, Float.MAX_VALUE), true)
            val content: Q.a_2 = Q.f_2.b(composer, -142732803, StringResourceContent(selectedIndex, 2))
            composer.X(-1253587178)
            val onTopicToggled = this.onTopicToggled
            val changed = composer.h(onTopicToggled)
            var listener = composer.M()
            // A new ToggleListener is built and stored only when the callback changed or the slot
            // holds k_2.a. Recompositions with the same callback reuse the stored instance.
            if (changed || listener == androidx.compose.runtime.k_2.a) {
                listener = ToggleListener(onTopicToggled, 1)
                composer.i0(listener)
            }
            @Suppress("UNCHECKED_CAST")
            val function = listener as kotlin.jvm.functions.Function2<Topic, Boolean, Unit>
            composer.v(false)
            com.google.common.util.concurrent.a_2.B(content, topics, element, function, composer, 70)
            h0.a_2.F(composer, false, true, false, false)
        }
    }
}
