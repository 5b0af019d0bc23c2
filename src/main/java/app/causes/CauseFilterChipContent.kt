// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.causes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.common.util.concurrent.a_2
import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * Re-invokes one of two functions with the stored cause and callback: kind 0 calls a_2.y and any
 * other kind calls a_2.x.
 */
class CauseFilterChipContent(
  val cause: CauseFilterCategory,
  val callback: () -> Unit,
  val changed: Int,
  val kind: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The int argument is ignored; the stored changed flags get bit 0x01 set and pass through
   * updateChangedFlags.
   */
  override operator fun invoke(composer: Composer, int: Int) {
    when (kind) {
      0 -> {
        a_2.y(
          cause,
          callback,
          composer,
          updateChangedFlags(changed or 0x01)
        )
      }

      else -> a_2.x(
          cause,
          callback,
          composer,
          updateChangedFlags(changed or 0x01),
        )
    }
  }
}
