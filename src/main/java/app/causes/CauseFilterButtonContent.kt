/*
 * Holds fixed composable lambdas in a companion object, so each is created once and shared by
 * every caller. Both button contents show the same default menu string, and the item content shows
 * a heading-styled string.
 */
package app.causes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.meldenia.app.R

class CauseFilterButtonContent {
    companion object {
        val buttonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.menu_button_default))
        }
        /**
         * The string here comes from a raw numeric resource id rather than an R field, so it is
         * only correct while that generated id stays the same.
         */
        val itemContent: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(2132017251),
                style = MaterialTheme.typography.h1
            )
        }
        val defaultButtonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.menu_button_default))
        }
    }
}
