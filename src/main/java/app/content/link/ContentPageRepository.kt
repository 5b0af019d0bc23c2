/*
 * Declares the two suspend loads for content pages; both return the shared repository Result, and
 * the link's type chooses the page.
 */
package app.content.link

import app.repository.Result
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Loads the configurable content pages (BraveZo): the home page and the page behind a link.
 */
interface ContentPageRepository {
    suspend fun resolveLink(type: LinkType): Result

    suspend fun fetchHomeContent(): Result
}
