package app.ui.resources

import androidx.compose.runtime.Composer
import components.dimensionValue

/** The dimension resource [id] in dp, read in composition (dimensionResource). */
fun dimenResource(id: Int, composer: Composer): Float = dimensionValue(id, composer)
