/*
 * Supplies composable bodies as values of a three-argument callback type, with one shared instance
 * for each case in the companion. The index fixed at construction picks a branch in e. Each branch
 * casts its arguments to a receiver, a composer and a changed-bits integer, then emits content
 * through the composer. Branches 0 to 4, 7 and else can skip emitting based on those bits;
 * branches 5 and 6 always emit.
 */
package app.alteza

import I7.c_2
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.z0_2
import app.components.EcommOfferCard
import l0.Z_2

/**
 * The index is not checked at construction. Any value without its own case, such as the 8 used by
 * iconContent, runs the else branch.
 */
internal class ComposeContentRenderer(private val index: Int) : c_2 {
  /**
   * p1 is cast but never used afterwards. p2 is always cast to o_2 at some point. p3 must be a
   * Number, or the cast throws ClassCastException.
   */
  override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (index) {
      0 -> {
        val `$this$item` = p1 as y.b_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        // Skip check: with changed = 16 the masked value is 16, so if D() also returns true, R()
        // runs and nothing is emitted. With changed = 17 the masked value is 17, so the content is
        // emitted whatever D() returns. Branches 1 to 4, 7 and else repeat this check.
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          androidx.compose.foundation.layout.b_2.b(`$composer`, c0_2.e(androidx.compose.ui.j_2.d, 16f))
        }
      }
      1 -> {
        val `$this$item` = p1 as y.b_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          // A constant 0 is passed here instead of forwarding changed, in this branch and in
          // branch 2.
          EcommOfferCard.primaryItem(0, `$composer`)
        }
      }
      2 -> {
        val `$this$item` = p1 as y.b_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          EcommOfferCard.secondaryItem(0, `$composer`)
        }
      }
      3 -> {
        val `$this$TextButton` = p1 as b0_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          // Branches 3, 4, 7 and else share this call shape. Only the text, read by x4.d_2.y0 from
          // a resource id, changes between them. Every other argument is zero, null or false,
          // followed by the same trailing 131070.
          s2_2.b(
            x4.d_2.y0(2132017304, `$composer`),
            null,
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
            `$composer`,
            0,
            0,
            131070
          )
        }
      }
      4 -> {
        val `$this$TextButton` = p1 as b0_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          s2_2.b(
            x4.d_2.y0(2132017285, `$composer`),
            null,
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
            `$composer`,
            0,
            0,
            131070
          )
        }
      }
      5 -> {
        // p3 is read only for its type cast and there is no skip check, so this branch emits on
        // every call.
        val `$this$AnimatedVisibility` = p1 as w.o_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        (p3 as Number).toInt()
        val title = x4.d_2.y0(2132017329, `$composer`)
        val localTheme = u2_2.b
        // This differs from the other text branches in two places. The seventeenth argument is the
        // f field of the t2_2 value the composer returns for u2_2.b, and the last argument is
        // 65534 rather than 131070.
        s2_2.b(
          title,
          null,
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
          ((`$composer` as androidx.compose.runtime.o_2).n(localTheme) as t2_2).f,
          `$composer`,
          0,
          0,
          65534
        )
      }
      6 -> {
        val `$this$AnimatedVisibility` = p1 as w.o_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        (p3 as Number).toInt()
        val modifierCompanion = androidx.compose.ui.j_2.d
        val modifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0f, 20f, 0.0f, 0.0f, 13)
        val composerImpl = `$composer` as androidx.compose.runtime.o_2
        // Inlined Row layout holding a single image
        composerImpl.X(693286680)
        // Everything from here to the closing h0.a_2.F call runs between the X markers, so new
        // steps belong inside that span.
        val measurePolicy = a0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.m, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.q()
        val nodeFactory = n0.j_2.b
        val skippableContent = Z_2.k(modifier)
        // The composer's a_4 must be a d_2 before any node is touched. Otherwise F() is called and
        // a NullPointerException is thrown.
        if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
          androidx.compose.runtime.p_2.F()
          throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
          composerImpl.p(nodeFactory)
        } else {
          composerImpl.l0()
        }
        androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, n0.j_2.g)
        androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
        val setCompositeKeyHash = n0.j_2.j
        // The hash P, read before a0(), is written when O is true or when M() returns a different
        // value. An unchanged hash is not rewritten.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
          h0.a_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h0.a_2.D(0, skippableContent, z0_2(composerImpl), composerImpl, 2058660585)
        // The image reuses resource id 2132017329, the same one branch 5 uses for its text,
        // together with the value G loads for 2131230954. c0_2.i sizes it with 56f.
        androidx.compose.foundation.m_2.c(
          r8.l_2.G(2131230954, composerImpl),
          x4.d_2.y0(2132017329, composerImpl),
          c0_2.i(modifierCompanion, 56f),
          null,
          null,
          0.0f,
          null,
          composerImpl,
          392,
          120
        )
        h0.a_2.F(composerImpl, false, true, false, false)
      }
      7 -> {
        val `$this$TextButton` = p1 as b0_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          s2_2.b(
            x4.d_2.y0(2132017302, `$composer`),
            null,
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
            `$composer`,
            0,
            0,
            131070
          )
        }
      }
      else -> {
        val `$this$TextButton` = p1 as b0_2
        val `$composer` = p2 as androidx.compose.runtime.l_2
        val `$changed` = (p3 as Number).toInt()
        if ((`$changed` and 0x51) == 16 && (`$composer` as androidx.compose.runtime.o_2).D()) {
          (`$composer` as androidx.compose.runtime.o_2).R()
        } else {
          s2_2.b(
            x4.d_2.y0(2132017310, `$composer`),
            null,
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
            `$composer`,
            0,
            0,
            131070
          )
        }
      }
    }
    return Unit
  }

  /**
   * Fields map to fixed indexes. spacerContent (0) emits the 16f modifier. bottomSpacerContent (1)
   * and secondaryBottomSpacerContent (2) emit the EcommOfferCard items. noticeButtonContent (3),
   * aboutButtonContent (4), termsButtonContent (7) and iconContent (8, via else) emit text.
   * dialogButtonContent (5) emits text without a skip check. tryAgainButtonContent (6) emits the
   * image row.
   */
  public companion object {
    @JvmField
    public val iconContent: ComposeContentRenderer = ComposeContentRenderer(8)

    @JvmField
    public val spacerContent: ComposeContentRenderer = ComposeContentRenderer(0)

    @JvmField
    public val bottomSpacerContent: ComposeContentRenderer = ComposeContentRenderer(1)

    @JvmField
    public val secondaryBottomSpacerContent: ComposeContentRenderer = ComposeContentRenderer(2)

    @JvmField
    public val noticeButtonContent: ComposeContentRenderer = ComposeContentRenderer(3)

    @JvmField
    public val aboutButtonContent: ComposeContentRenderer = ComposeContentRenderer(4)

    @JvmField
    public val dialogButtonContent: ComposeContentRenderer = ComposeContentRenderer(5)

    @JvmField
    public val tryAgainButtonContent: ComposeContentRenderer = ComposeContentRenderer(6)

    @JvmField
    public val termsButtonContent: ComposeContentRenderer = ComposeContentRenderer(7)
  }
}
