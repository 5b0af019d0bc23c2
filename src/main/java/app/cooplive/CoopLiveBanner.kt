/*
 * Decides the Co-op Live banner from the links cache: it is enabled exactly when a CoopLiveBanner
 * href exists. The state use case wraps that check in a flow of one value. The check is therefore
 * read once per invoke, and that flow never reports a later change.
 */
package app.cooplive

import app.links.LinksCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import uk.co.meldenia.app.engine.models.links.LinkType

/** Whether the wallet shows its Co-op Live banner. */
sealed class CoopLiveBannerVisibility

object CoopLiveBannerEnabled : CoopLiveBannerVisibility()

object CoopLiveBannerDisabled : CoopLiveBannerVisibility()

/** The banner is on when the back end names a Co-op Live banner link. */
class IsCoopLiveBannerEnabledUseCase(private val linksCache: LinksCache) {
    operator fun invoke(): Boolean = linksCache.getHref(LinkType.CoopLiveBanner) != null
}

/** The banner state the wallet follows, from the same check. */
class GetCoopLiveBannerStateUseCase(private val isEnabled: IsCoopLiveBannerEnabledUseCase) {
    operator fun invoke(): Flow<CoopLiveBannerVisibility> =
        flowOf(if (isEnabled()) CoopLiveBannerEnabled else CoopLiveBannerDisabled)
}
