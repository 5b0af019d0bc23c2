/*
 * Supplies the content of a row that shows the label for clearing dismissed offers.
 */
package app.devsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val ClearDismissedOffersButton: @Composable RowScope.() -> Unit = {
    Text("Clear dismissed offers")
}
