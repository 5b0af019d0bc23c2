package app.animation

import android.content.Context

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

import java.util.Comparator
import java.util.Locale

import appinfo.BottomSheetHost

class SortingComparator(
  val kind: Int,
  val source: Any
) : Comparator<Any> {

  override fun compare(o1: Any, o2: Any): Int {
    return when (kind) {
      0 -> {
        // Labels are compared in lowercase root locale; a missing label sorts as an empty string,
        // ahead of all others.
        val name1 = BottomSheetHost.loadAppLabel((source as Context).packageManager, o1 as String)?.toString()?.lowercase(Locale.ROOT) ?: ""
        val name2 = BottomSheetHost.loadAppLabel(source.packageManager, o2 as String)?.toString()?.lowercase(Locale.ROOT) ?: ""
        compareValues(name1, name2)
      }
      else -> {
        // Ties go first to pressed state, then to position in the group, so distinct buttons in
        // one group never compare equal.
        var result = (o1 as MaterialButton).isChecked.compareTo((o2 as MaterialButton).isChecked)

        // If the flags are equal, fall back to checking if the button is being pressed.
        if (result == 0) {
          result = o1.isPressed.compareTo(o2.isPressed)
          if (result == 0) {
            // If the pressed states are equal too, fall back to
            // comparing their positions in the toggle group.
            val toggleGroup = source as MaterialButtonToggleGroup
            // A button outside the group has index -1 and sorts first at this step.
            val positions1: Int = toggleGroup.indexOfChild(o1)
            val positions2: Int = toggleGroup.indexOfChild(o2)
            result = positions1.compareTo(positions2)
          }
        }
        result
      }
    }
  }
}
