package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The painter of the drawable resource [id], read in composition (painterResource). */
fun drawablePainter(id: Int, composer: Composer): Painter = r8.l_2.G(id, composer)
