package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape with corners rounded by [radius] dp. */
fun roundedShape(radius: Int): Shape = RoundedCornerShape(radius.dp)
