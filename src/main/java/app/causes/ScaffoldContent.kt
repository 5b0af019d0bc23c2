// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.causes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.a_2
import composition.ComposableLambda
import app.offers2.OffersScreenInteractions
import app.offers2.OffersState
import offers2.ViewOfferList
import widgets.ProvideScaffoldPadding

/**
 * Recomposition body for three screens, chosen by kind. Only the public constructors set kind, and
 * each places its arguments into first and second so invoke can cast them back.
 */
class ScaffoldContent private constructor(
  val kind: Int,
  val value: Float,
  val first: Any,
  val second: Any,
  val changed: Int,
) : Function2<Composer, Int, Unit> {
  constructor(value: Float, onBackClicked: () -> Unit, onInfoClicked: () -> Unit, changed: Int) :
    this(0, value, onBackClicked, onInfoClicked, changed)

  constructor(modifier: Modifier, value: Float, content: ComposableLambda, changed: Int) :
    this(1, value, modifier, content, changed)

  /**
   * Offer list kind: state goes to first and interactions to second, while value becomes the third
   * argument of ViewOfferList.
   */
  constructor(state: OffersState, interactions: OffersScreenInteractions, value: Float, changed: Int) :
    this(2, value, state, interactions, changed)

  /**
   * The int argument is ignored; every branch passes the stored changed flags, with bit 0x01 set,
   * through updateChangedFlags.
   */
  override operator fun invoke(composer: Composer, int: Int) {
    when (kind) {
      0 -> {
        a_2.G(
          value,
          (first as () -> Unit),
          (second as () -> Unit),
          composer,
          updateChangedFlags(changed or 0x01) )
      }

      // Kind 1 passes the modifier, value and content lambda on to ProvideScaffoldPadding.
      1 -> ProvideScaffoldPadding(first as Modifier, value, second as ComposableLambda, composer, updateChangedFlags(changed or 0x01))

      else -> ViewOfferList(
          first as OffersState,
          second as OffersScreenInteractions,
          value,
          composer,
          updateChangedFlags(changed or 0x01),
      )

    }
  }
}
