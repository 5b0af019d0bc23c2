/*
 * Each invoke hands source.events a BannerCollector built from a fresh empty list, the state and
 * 2.
 */
package app.banner.loader

import androidx.compose.runtime.MutableState

internal class FetchBanners2(
    private val source: BannerSource,
    private val state: MutableState<Any?>,
) {
    suspend fun invoke() {
        val result = ArrayList<Any>()
        source.events.b(BannerCollector(result, state, 2))
    }
}
