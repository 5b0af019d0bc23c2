/*
 * Provides three composable bodies, chosen by kind, that each take a row scope, a composer and an
 * integer flags value. Kind 0 builds a group whose measure policy comes from a0_2.a with spacing 8
 * and places a weighted string and an icon in it, both colored with S_2.d(). Kind 1 emits nothing.
 * Any other kind passes the titleContent and actionsContent slots from WalletComposableSingletons
 * to L_2.d with the S_2.b() color. The companion exposes one shared instance for each kind.
 */
package app.wallet

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.J0_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z0_2
import app.ui.common.ComposeHelpers
import app.util.compat.ImageResources
import measure.Materializers
import node.NodeCallbacks
import resources.StringResources
import textstyle.TextAlignValue

class OfferComposables(
  val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(row: Any?, composer: Any?, int: Any?): Any? {
    when (kind) {
      // Kind 0 never checks the flags, so it composes its content on every call and ignores the
      // row argument.
      0 -> {
        val comp = composer as l_2
        val vertical = androidx.compose.ui.a_2.n
        val space = androidx.compose.foundation.layout.j_2.g(8f)
        val impl = o_2.of(comp)
        // The node steps follow the same order as kind 1 of BalanceComposables. It reads keyHash
        // and locals, branches on impl.O between p(factory) and l0(), writes the measure policy
        // and locals, then updates keyHash when O is set or M() differs.
        impl.X(693286680)
        val modifier = androidx.compose.ui.j_2.d
        val measurePolicy = androidx.compose.foundation.layout.a0_2.a(space, vertical, impl)
        impl.X(-1323940314)
        val keyHash = impl.P
        val locals = impl.q()
        val factory = NodeCallbacks.createNode
        val content = Materializers.materialize(modifier)
        if (impl.a_4 !is androidx.compose.runtime.d_2) {
          androidx.compose.runtime.p_2.F()
          throw NullPointerException()
        }
        impl.a0()
        if (impl.O) {
          impl.p(factory)
        } else {
          impl.l0()
        }
        androidx.compose.runtime.p_2.R(impl, measurePolicy, NodeCallbacks.setMeasurePolicy)
        androidx.compose.runtime.p_2.R(impl, locals, NodeCallbacks.setLocals)
        val setKeyHash = NodeCallbacks.setKeyHash
        if (impl.O || impl.M() != keyHash) {
          ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeHelpers.startContent(0, content, z0_2(impl), impl, 2058660585)
        val weight = 1.0f
        // With weight fixed at 1.0 this check passes. A zero or negative weight would throw
        // IllegalArgumentException before anything is emitted, and coerceAtMost caps the weight at
        // Float.MAX_VALUE.
        if (!(weight > 0.0)) {
          throw IllegalArgumentException("invalid weight $weight; must be greater than zero".toString())
        }
        val element = LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), false)
        // The string is drawn with the weight element as its modifier, the S_2.d() color,
        // TextAlignValue(6) and the i field of the t2_2 typography.
        val text = StringResources.load(2132017820, impl)
        val colors = androidx.compose.material.U_2.a
        val primaryColor = (impl.n(colors) as androidx.compose.material.S_2).d()
        val textStyle = (impl.n(u2_2.b) as t2_2).i
        s2_2.b(
          text,
          element,
          primaryColor,
          0L,
          null,
          null,
          null,
          0L,
          null,
          TextAlignValue(6),
          0L,
          2,
          false,
          0,
          0,
          null,
          textStyle,
          impl,
          0,
          48,
          62968
        )
        // The icon uses the same drawable id, size 18 and S_2.d() tint as the icon in
        // BalanceComposables kind 1.
        val iconModifier = androidx.compose.foundation.layout.c0_2.i(modifier, 18f)
        J0_2.a(
          ImageResources.loadPainter(2131230939, impl),
          null,
          iconModifier,
          (impl.n(colors) as androidx.compose.material.S_2).d(),
          impl,
          440,
          0
        )
        // Kind 0 returns here, so the shared return at the end is reached only by the other kinds.
        ComposeHelpers.endContent(impl, false, true, false, false)
        return Unit
      }

      1 -> {
        val con = composer as l_2
        val num = (int as Number).toInt()
        // Kind 1 calls R() only when the flags masked with 0x51 equal 16 and D() returns true;
        // otherwise it does nothing.
        if ((num and 0x51) == 16) {
          val impl = o_2.of(con)
          if (impl.D()) {
            impl.R()
          }
        }
      }

      else -> {
        val comp = composer as l_2
        val line = (int as Number).toInt()
        // For kind 2 and above, flags 16 with D() true only call R(). Flags 17 never do, since 17
        // and 0x51 is 17.
        if ((line and 0x51) == 16 && o_2.of(comp).D()) {
          o_2.of(comp).R()
        } else {
          val colors = androidx.compose.material.U_2.a
          val surfaceColor = (o_2.of(comp).n(colors) as androidx.compose.material.S_2).b()
          val modifier = androidx.compose.ui.j_2.d
          // The integers after comp are forwarded unchanged along with the two slots and the
          // S_2.b() color.
          androidx.compose.material.L_2.d(
            WalletComposableSingletons.titleContent,
            modifier,
            null,
            WalletComposableSingletons.actionsContent,
            surfaceColor,
            0L,
            0,
            comp,
            1575990,
            36
          )
        }
      }
    }
    return Unit
  }

  companion object {
    val visibilityContent = OfferComposables(0)
    val topBarContent = OfferComposables(1)
    val itemContent = OfferComposables(2)
  }
}
