/*
 * Supplies nine two-argument composable bodies, chosen by kind. Each takes a composer and an
 * integer flags value and returns Unit. The companion builds one shared instance for each kind
 * from 0 to 8, so callers pass these objects around rather than constructing new ones. Every
 * branch first casts its arguments to l_2 and Number, then either only calls R() on
 * o_2.of(composer) or emits its content. Drawables and strings are loaded by fixed resource ids
 * through ImageResources and StringResources.
 */
package app.wallet

import androidx.compose.material.J0_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import app.di.DiModuleBlock
import app.ui.common.ComposeHelpers
import app.util.compat.ImageResources
import measure.Materializers
import node.NodeCallbacks
import resources.StringResources
import wallet.QrCodeContent

/**
 * kind selects the branch in invoke; 8, any larger value and any negative value all reach the else
 * branch.
 */
class BalanceComposables(
  val kind: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val comp = composer as l_2
        // If the flags masked with 0xB equal 2 and D() returns true, only R() is called and
        // nothing is drawn. For example, flags 6 can take this path because 6 and 0xB is 2, while
        // flags 3 never do because 3 and 0xB is 3.
        if (((p2 as Number).toInt() and 0xB) == 2 && o_2.of(comp).D()) {
          o_2.of(comp).R()
        } else {
          androidx.compose.foundation.m_2.c(
            ImageResources.loadPainter(2131230950, comp),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            comp,
            56,
            124
          )
        }
      }

      1 -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2 && o_2.of(comp).D()) {
          o_2.of(comp).R()
        } else {
          val modifier = androidx.compose.ui.j_2.d
          // Of the four float arguments, only the first is nonzero (8f); the trailing 14 is passed
          // through unchanged.
          val padded = androidx.compose.foundation.layout.b_2.s(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
          val impl = o_2.of(comp)
          impl.X(733328855)
          val measurePolicy = androidx.compose.foundation.layout.o_2.c(androidx.compose.ui.a_2.d, false, impl)
          impl.X(-1323940314)
          // keyHash and locals are read before the node branch so they can be written onto the
          // node afterwards.
          val keyHash = impl.P
          val locals = impl.q()
          val factory = NodeCallbacks.createNode
          val content = Materializers.materialize(padded)
          // If impl.a_4 is not a d_2, p_2.F() is called and a NullPointerException is thrown, so
          // the rest of this body runs only when a_4 is a d_2.
          if (impl.a_4 !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.p_2.F()
            throw NullPointerException()
          }
          impl.a0()
          // impl.O decides between calling p with the node factory and calling l0(). The measure
          // policy and locals setters run in both cases. The keyHash setter runs when O is true or
          // when M() differs from the keyHash read earlier.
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
          // Content opened by startContent is closed by endContent after the icon, so the icon is
          // the only child placed between them.
          ComposeHelpers.startContent(0, content, z0_2(impl), impl, 2058660585)
          val iconModifier = androidx.compose.foundation.layout.c0_2.i(modifier, 18f)
          // The icon's tint is the d() color of the S_2 read from the local U_2.a.
          J0_2.a(
            ImageResources.loadPainter(2131230939, impl),
            null,
            iconModifier,
            (impl.n(androidx.compose.material.U_2.a) as androidx.compose.material.S_2).d(),
            impl,
            440,
            0
          )
          ComposeHelpers.endContent(impl, false, true, false, false)
        }
      }

      2 -> {
        val comp = composer as l_2
        // Kinds 2 to 5 share this body. They emit nothing and only call R() when the masked flags
        // equal 2 and D() returns true, so they act as empty slots.
        if (((p2 as Number).toInt() and 0xB) == 2) {
          val impl = o_2.of(comp)
          if (impl.D()) {
            impl.R()
          }
        }
      }

      3 -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2) {
          val impl = o_2.of(comp)
          if (impl.D()) {
            impl.R()
          }
        }
      }

      4 -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2) {
          val impl = o_2.of(comp)
          if (impl.D()) {
            impl.R()
          }
        }
      }

      5 -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2) {
          val impl = o_2.of(comp)
          if (impl.D()) {
            impl.R()
          }
        }
      }

      6 -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2 && o_2.of(comp).D()) {
          o_2.of(comp).R()
        } else {
          val modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.j_2.d, 16f)
          // Loads a fixed string resource and passes it, with a modifier built from the value 16,
          // to s2_2.b.
          val text = StringResources.load(2132017793, comp)
          s2_2.b(
            text,
            modifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            48,
            0,
            131068
          )
        }
      }

      7 -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2 && o_2.of(comp).D()) {
          o_2.of(comp).R()
        } else {
          // The modifier applies c0_2.d with 1.0 over b_2.s, which carries 16 in the second of its
          // four float slots. The style is the a field of the t2_2 read from the local u2_2.b.
          val modifier = androidx.compose.foundation.layout.c0_2.d(
            androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.j_2.d, 0.0f, 16f, 0.0f, 0.0f, 13),
            1.0f
          )
          val text = StringResources.load(2132017843, comp)
          val typography = u2_2.b
          s2_2.b(
            text,
            modifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (o_2.of(comp).n(typography) as t2_2).a,
            comp,
            48,
            0,
            65532
          )
        }
      }

      else -> {
        val comp = composer as l_2
        if (((p2 as Number).toInt() and 0xB) == 2 && o_2.of(comp).D()) {
          o_2.of(comp).R()
        } else {
          // Kind 8 and any unlisted kind wrap DiModuleBlock(12) in ClearAndSetSemanticsElement,
          // which replaces the semantics of its descendants. The result is passed with
          // QrCodeContent.instance and BalanceSlotLambda kinds 0 and 1 to b_2.p.
          val content = DiModuleBlock(12)
          com.google.common.util.concurrent.b_2.p(
            ClearAndSetSemanticsElement(content),
            QrCodeContent.instance,
            null,
            BalanceSlotLambda(0),
            BalanceSlotLambda(1),
            comp,
            27696,
            4
          )
        }
      }
    }
    // Every kind returns Unit here, including the paths that only call R().
    return Unit
  }

  companion object {
    val iconContent = BalanceComposables(0)
    val balanceSection = BalanceComposables(1)
    val emptyContent = BalanceComposables(2)
    val dividerContent = BalanceComposables(3)
    val headerContent = BalanceComposables(4)
    val labelContent = BalanceComposables(5)
    val spacerContent = BalanceComposables(6)
    val valueContent = BalanceComposables(7)
    val errorContent = BalanceComposables(8)
  }
}
