/*
 * Implements two three-argument composable bodies, chosen by kind, whose four captured values are
 * cast to different types in each branch. Kind 0 draws the balance list: it hands the ScreenState,
 * a ContentCallback, the BalanceScreenState and the WalletScreenInteractions to
 * ListComposables.lazyColumn through a BalanceListContent. Any other kind draws delete-account
 * content inside ScreenScaffold, using first as the title. A captured value of the wrong type
 * throws ClassCastException when its branch runs.
 */
package app.wallet

import androidx.compose.foundation.layout.T_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import app.callbacks.ContentCallback
import app.deleteaccount.DeleteAccountInteractions
import app.deleteaccount.DeleteAccountUiState
import app.util.compat.ListComposables
import content.ScreenContentLambda
import lambdas.ComposableBlocks
import lazylist.ScreenState
import scaffold.ScreenScaffold
import shapes.ShapeDefaults
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment

// What first..fourth hold depends on kind.
class BalanceLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(conProp: Any?, comp: Any?, mn: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = comp as l_2
        // Kind 0 ignores conProp. It only calls R() when the flags masked with 0x51 equal 16 and
        // D() returns true.
        if (((mn as Number).toInt() and 0x51) == 16 && o_2.of(composer).D()) {
          o_2.of(composer).R()
        } else {
          val modifier = androidx.compose.ui.j_2.d
          val colors = androidx.compose.material.U_2.a
          val callback: ContentCallback
          // The same ContentCallback instance goes to LayoutCallbackLambda on the list modifier
          // and, through callback, to BalanceListContent.
          val listModifier = androidx.compose.ui.layout.a_2.d(
            androidx.compose.foundation.m_2.d(
              modifier,
              (o_2.of(composer).n(colors) as androidx.compose.material.S_2).b(),
              ShapeDefaults.rectangle
            ),
            LayoutCallbackLambda(0, (second as ContentCallback).also { callback = it })
          )
          val content = BalanceListContent(third as BalanceScreenState, fourth as WalletScreenInteractions, callback, 1)
          ListComposables.lazyColumn(
            listModifier,
            first as ScreenState,
            null,
            false,
            null,
            null,
            null,
            false,
            content,
            composer,
            0,
            252
          )
        }
      }
      else -> {
        val padding = conProp as T_2
        val composer = comp as l_2
        val changed = (mn as Number).toInt()
        // When bits 0xe of the flags are all clear, the padding's state is merged in: 4 if
        // h(padding) returns true, otherwise 2. For example, flags 0 with h returning true give
        // dirty 4, which never skips because 4 and 0x5b is 0, not 18.
        val dirty = if ((changed and 0xe) == 0) {
          changed or (if (o_2.of(composer).h(padding)) 4 else 2)
        } else {
          changed
        }
        if ((dirty and 0x5b) == 18 && o_2.of(composer).D()) {
          o_2.of(composer).R()
        } else {
          // ComposableBlocks.create wraps the scaffold body under a fixed key and captures the
          // padding along with the fragment, interactions and UI state.
          val block = ComposableBlocks.create(
            composer,
            1084676568,
            ScreenContentLambda(
              second as DeleteAccountFragment,
              padding,
              third as DeleteAccountInteractions,
              fourth as DeleteAccountUiState,
              16
            )
          )
          ScreenScaffold.show(first as String, block, composer, 48)
        }
      }
    }
    return Unit
  }
}
