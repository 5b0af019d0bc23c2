/*
 * Measures a row holding a link text, a trailing chevron and a run of artist covers, and fits in
 * as many covers as the link text allows. The measure method c first measures the chevron and sets
 * it at the row's end. It then tries one cover, then two and so on, each time laying out the text
 * in the space left and reusing layouts held in textContext.d when one is found. The chosen count
 * goes into a shared artistCount holder, which is handed with every placeable and offset to an
 * ArtistRowPlacer that does the placing. The four intrinsic size methods pass their work to h0.a_2
 * helpers along with this policy.
 */
package app.wallet

import kotlin.math.ceil

class ArtistRowMeasurePolicy(
    val textContext: v0.w_2,
    val text: String,
    val textStyle: v0.y_2,
) : l0.M_2 {
    override fun c(
        scope: l0.L_2,
        measurables: ArrayList<*>,
        constraints: Long,
    ): l0.K_2 {
        // The measurables list is read by index: 0 holds the link, 1 the chevron and 2 the covers,
        // so the caller must pass them in that order.
        val chevronPlaceables = measurables[1] as List<*>
        val linkPlaceables = measurables[0] as List<*>
        val coverPlaceables = measurables[2] as List<*>
        val maxWidth = I0.a_2.i(constraints)
        val chevronMeasurable = x7.E_2.x(chevronPlaceables) as l0.I_2
        val linkMeasurable = x7.E_2.x(linkPlaceables) as l0.I_2
        val maxBound = I0.a_2.j(constraints)
        // rowHeight comes from the link's e for maxBound, and every child is then centered
        // vertically against it.
        val rowHeight = linkMeasurable.e(maxBound)

        val chevronPlaceable = chevronMeasurable.d(constraints)
        // Align chevron to end of row
        val chevronX = maxWidth - chevronPlaceable.d
        // Centers the chevron against rowHeight: a rowHeight of 48 and an e of 24 give a chevronY
        // of 12.
        val chevronY = (rowHeight / 2f - chevronPlaceable.e / 2f).toInt()

        val coverPlaceableList = x7.E_2.Q(coverPlaceables, 4).map { measurable ->
            (measurable as l0.I_2).d(constraints)
        }

        val artistPlaceables = x7.E_2.U(coverPlaceableList)

        val artistCount = J7.E_2(0)
        val size = artistPlaceables.size

        // linkWidth starts at chevronX. If even one cover leaves too little room, the loop breaks
        // at i = 1 with artistCount still 0, and the link spans from x 0 up to the chevron.
        var linkWidth = chevronX
        if (1 <= size) {
            var i = 1
            while (true) {
                // Width taken by the first i artists
                val coverWidth = (x7.E_2.Q(artistPlaceables, i) as List<l0.U_2>).sumOf { it.d }
                // Space left for the link between the artists and the chevron
                val allocatedContent = chevronX - coverWidth - scope.K(16)

                // The link is offered exactly allocatedContent in width and up to rowHeight in
                // height. For example, with chevronX 300, covers 40 wide and a scope.K(16) gap of
                // 16, i = 1 gives 244 and i = 2 gives 204.
                val linkConstraints = I0.a_2.b(constraints, allocatedContent, allocatedContent, 0, rowHeight, 4)
                val params = v0.e_2(6, text, null)
                val maxLines = 2
                val overflow = 2
                val textLayoutInput = v0.u_2(
                    params,
                    textStyle,
                    x7.G.d,
                    maxLines,
                    true,
                    overflow,
                    textContext.b,
                    textContext.c,
                    textContext.a,
                    linkConstraints,
                )

                val cache = textContext.d
                // A cached layout is used only when one exists for this input and its
                // result.b.a.c() is false; otherwise the text is laid out again below.
                val cachedResult: v0.v_2? = if (cache != null) {
                    val result = (cache.e as q8.c_2).b(v0.g_2(textLayoutInput)) as v0.v_2?
                    if (result == null || result.b.a.c()) null else result
                } else null

                val cachedLayout: v0.v_2
                if (cachedResult != null) {
                    val newSize = cachedResult.b
                    // The cached layout is kept, but its size is fitted again to linkConstraints
                    // with N, because the same text input can arrive with new constraints.
                    val adjustedConstraint = h0.d_2.N(
                        linkConstraints,
                        v4.a_2.j(
                            ceil(newSize.d).toInt(),
                            ceil(newSize.e).toInt(),
                        ),
                    )
                    cachedLayout = v0.v_2(textLayoutInput, newSize, adjustedConstraint)
                } else {
                    val lowLevelParam = v4.a_2.e0(textStyle, textContext.c)
                    val multipleParagraphs = L2.b_2(
                        params,
                        lowLevelParam,
                        x7.G.d,
                        textContext.b,
                        textContext.a,
                    )
                    val minLinkWidth = I0.a_2.k(linkConstraints)
                    val maxLinkWidth = if (I0.a_2.e(linkConstraints)) I0.a_2.i(linkConstraints) else Int.MAX_VALUE

                    // When the width is a range, the text's own width is rounded up and clamped
                    // into it: an i() of 150.3 with a range of 0 to 200 gives 151. When the width
                    // is fixed, that width is used as is.
                    val layoutWidth = if (minLinkWidth != maxLinkWidth) {
                        ceil(multipleParagraphs.i()).toInt().coerceIn(minLinkWidth, maxLinkWidth)
                    } else maxLinkWidth

                    val createConstraints = h0.d_2.n(layoutWidth, I0.a_2.h(linkConstraints), 5)
                    val multiParagraph = v0.i(multipleParagraphs, createConstraints, 2, x2.C_2.E(2, 2))
                    cachedLayout = v0.v_2(
                        textLayoutInput,
                        multiParagraph,
                        h0.d_2.N(
                            linkConstraints,
                            v4.a_2.j(
                                ceil(multiParagraph.d).toInt(),
                                ceil(multiParagraph.e).toInt(),
                            ),
                        ),
                    )
                    // Stores the fresh layout so that a later pass with the same input skips the
                    // layout work.
                    if (cache != null) {
                        (cache.e as q8.c_2).e(v0.g_2(textLayoutInput), cachedLayout)
                    }
                }

                // Stop adding artists once the link text no longer fits
                if (cachedLayout.d() || !kotlin.text.t_2.q(cachedLayout.a.a, " ", false) && cachedLayout.b.f > 1) {
                    break
                }

                // Reaching this line means i covers fit, so artistCount and linkWidth record this
                // step. A later break keeps these values rather than those of the step that
                // failed.
                artistCount.d = i
                // When every cover fits, the loop ends with all of them counted.
                if (i == size) {
                    linkWidth = allocatedContent
                    break
                }
                i++
                linkWidth = allocatedContent
            }
        }

        val linkPlaceable = linkMeasurable.d(
            I0.a_2.b(constraints, linkWidth, linkWidth, 0, rowHeight, 4),
        )
        val linkY = (rowHeight / 2f - linkPlaceable.e / 2f).toInt()

        // linkX = chevronX - linkWidth puts the link's right edge at the chevron. In the 244
        // example, linkX is 56, which is the first cover's 40 plus the 16 gap, exactly where the
        // placer ends the covers.
        return h0.a_2.r(
            scope,
            maxWidth,
            rowHeight,
            ArtistRowPlacer(
                chevronPlaceable = chevronPlaceable,
                chevronX = chevronX,
                chevronY = chevronY,
                linkPlaceable = linkPlaceable,
                linkX = chevronX - linkWidth,
                linkY = linkY,
                artistPlaceables = artistPlaceables,
                artistCount = artistCount,
                rowHeight = rowHeight,
            ),
        )
    }

    /**
     * Each intrinsic method passes this policy, the scope, the measurables and the given size to a
     * matching h0.a_2 helper.
     */
    override fun a(
        scope: l0.o_2,
        measurables: ArrayList<*>,
        availableWidth: Int,
    ): Int {
        return h0.a_2.p(this, scope, measurables, availableWidth)
    }

    override fun b(
        scope: l0.o_2,
        measurables: ArrayList<*>,
        availableWidth: Int,
    ): Int {
        return h0.a_2.h(this, scope, measurables, availableWidth)
    }

    override fun d(
        scope: l0.o_2,
        measurables: ArrayList<*>,
        availableHeight: Int,
    ): Int {
        return h0.a_2.l(this, scope, measurables, availableHeight)
    }

    override fun e(
        scope: l0.o_2,
        measurables: ArrayList<*>,
        availableHeight: Int,
    ): Int {
        return h0.a_2.d(this, scope, measurables, availableHeight)
    }
}
