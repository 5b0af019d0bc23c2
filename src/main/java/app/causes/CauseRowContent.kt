/*
 * Supplies composable content for two uses, chosen by kind: a cause row at a list index with two
 * remembered click callbacks, or the content of a navigation back-stack entry. Kind 0 treats the
 * key as an index into the primary list. Other kinds treat it as an entry and look it up in the
 * current back-stack state.
 */
package app.causes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import animation.AnimatedScope
import composables.ProvideEntryOwners
import composition.composableLambda
import content.ComposableContent
import navigation.BackStackEntry
import saveable.SaveableStateHolder
import widgets.CauseRow

class CauseRowContent(
  val kind: Int,
  val primary: Any,
  val secondary: Any,
) : Function4<Any?, Any?, Composer, Int, Unit> {
  override operator fun invoke(scope: Any?, key: Any?, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // The key arrives boxed, so it is read as a Number and converted to Int.
        val index = (key as Number).toInt()
        var dirty = changed
        if ((changed and 0x0e) == 0) dirty = (if (composer.changed(scope)) 0x04 else 0x02) or changed
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val cause = (primary as List<*>)[index] as CauseWithSelectedState
          composer.startReplaceableGroup(1746367191)
          composer.startReplaceableGroup(-1467683403)
          val interactions = secondary as CauseFilterScreenInteractions
          // The index part invalidates when its slot is 0x20 (changed) and not when it is 0x10
          // (unchanged). For other caller-supplied values, such as 0x40, composer.changed(index)
          // decides. For example, 0x20 xor 0x30 is 0x10, which is not over 32, but 0x20 and 0x30
          // equals 32.
          val invalid = composer.changed(interactions) or composer.changed(cause) or
            (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = CauseRowCallback(interactions, cause, index, 0)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceableGroup()
          composer.startReplaceableGroup(-1467675782)
          val invalidSecondary = composer.changed(interactions) or composer.changed(cause) or
            (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
          var onSecondaryClick = composer.rememberedValue()
          if (invalidSecondary || onSecondaryClick === Composer.Empty) {
            // A second callback with the same inputs, but with last argument 1 instead of 0, kept
            // in its own group and remembered slot.
            onSecondaryClick = CauseRowCallback(interactions, cause, index, 1)
            composer.updateRememberedValue(onSecondaryClick)
          }
          composer.endReplaceableGroup()
          CauseRow(cause, onClick as () -> Unit, onSecondaryClick as () -> Unit, null, composer, 0)
          composer.endReplaceableGroup()
        }
      }

      else -> {
        val contentScope = scope as AnimatedScope
        val entry = key as BackStackEntry
        val entries = (secondary as State<List<BackStackEntry>>).value
        // Takes the latest matching entry in the current list; if the entry is gone, nothing is
        // composed.
        val current = entries.lastOrNull { entry == it }
        if (current != null) {
          val content = composableLambda(composer, -1425390790, ComposableContent(5, current, contentScope))
          ProvideEntryOwners(current, primary as SaveableStateHolder, content, composer, 456)
        }
      }
    }
  }
}
