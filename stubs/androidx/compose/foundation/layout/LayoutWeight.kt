// An adapter under the name the decompiled code calls: LayoutWeightElement(weight, fill), the element behind
// RowScope/ColumnScope.weight, is internal to foundation-layout in Kotlin; this public function of the same
// name makes it (through Java, LayoutWeights).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** LayoutWeightElement(weight, fill): the weight modifier element. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeights.element(weight, fill)
