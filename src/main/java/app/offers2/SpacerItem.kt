/*
 * Supplies a lazy list spacer that passes 16 + extraPadding to the modifier builder, so an
 * extraPadding of 8 gives 24.
 */
package app.offers2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lazy list item spacer sized 16dp plus [extraPadding].
 */
class SpacerItem(private val extraPadding: Float) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        Spacer(androidx.compose.foundation.layout.c0_2.e(Modifier, 16 + extraPadding))
    }
}
