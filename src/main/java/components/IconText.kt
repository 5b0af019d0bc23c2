/*
 * Draws an icon followed by a line of text in a Row, and gives hand-driven callers that hold a
 * Composer a way in. iconText passes only the icon, text, style and size, with the class and
 * function names, to JvmComposable.call and drops its other arguments. dimensionValue reads a
 * dimension from the composition's context in pixels and divides by density to give dp.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.JvmComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A dimension resource in dp, read in composition (as dimensionResource). */
@OptIn(InternalComposeApi::class)
fun dimensionValue(id: Int, composer: Composer): Float {
    val resources = composer.consume(LocalContext).resources
    // A 16dp resource reads as 24 px at density 1.5, and 24 / 1.5 gives 16 back.
    return resources.getDimension(id) / resources.displayMetrics.density
}

/**
 * A line of text after its icon ([iconSize] dp), as the services sheet's slot line draws it; called with the
 * composer by the hand-driven code (modifier, tint, line height, alignment and the flags are left at the defaults).
 */
fun iconText(modifier: Modifier?, iconRes: Int, tint: Any?, text: String, style: TextStyle, iconSize: Float, lineHeight: Long,
             alignment: Alignment?, composer: Composer, changed: Int, mask: Int) {
    JvmComposable.call("components.IconTextKt", "IconText", iconRes, text, style, iconSize, composer, 0)
}

@Composable
fun IconText(iconRes: Int, text: String, style: TextStyle, iconSize: Float) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(iconSize.dp))
        Text(text, style = style)
    }
}
