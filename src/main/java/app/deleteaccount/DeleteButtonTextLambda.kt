package app.deleteaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.common.ComposeHelpers

// TextButton content showing one of two string resources.
class DeleteButtonTextLambda(private val which: Int) : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        // Only 0 picks the first resource; 1 and any other value fall through to the second.
        val id = when (which) {
            0 -> 2132017758
            else -> 2132017757
        }
        Text(text = ComposeHelpers.getStringResource(id))
    }

    companion object {
        @JvmField
        val PRIMARY = DeleteButtonTextLambda(0)

        @JvmField
        val SECONDARY = DeleteButtonTextLambda(1)
    }
}
