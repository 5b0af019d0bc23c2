package app.wallet

import kotlin.jvm.internal.Ref

/**
 * Places the chevron and the link at offsets measured by ArtistRowMeasurePolicy, then sets the
 * counted artist covers side by side from the left.
 */
class ArtistRowPlacer(
    val chevronPlaceable: l0.U_2,
    val chevronX: Int,
    val chevronY: Int,
    val linkPlaceable: l0.U_2,
    val linkX: Int,
    val linkY: Int,
    val artistPlaceables: List<*>,
    val artistCount: Ref.IntRef,
    val rowHeight: Int,
) : Function1<l0.T_2, Unit> {
    override fun invoke(placeScope: l0.T_2) {
        l0.T_2.g(placeScope, chevronPlaceable, chevronX, chevronY)
        l0.T_2.g(placeScope, linkPlaceable, linkX, linkY)
        // Artists are laid out left to right from x 0. Only the first artistCount.element are placed.
        var currentX = 0
        for (placeable in artistPlaceables.take(artistCount.element) as List<l0.U_2>) {
            // Each cover is centered against rowHeight with the same formula the policy uses for
            // the chevron and the link.
            l0.T_2.g(placeScope, placeable, currentX, (rowHeight / 2f - placeable.e / 2f).toInt())
            currentX += placeable.d
        }
    }
}
