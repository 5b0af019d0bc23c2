/*
 * A cache of hrefs keyed by link type. Link containers are added to it, looked up one type at a
 * time, and cleared with reset.
 */
package app.links

import uk.co.meldenia.app.engine.models.links.LinkContainer
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Holds the hrefs found so far, keyed by link type (LinksCache).
 */
interface LinksManager {
    fun getHref(linkType: LinkType): String?

    fun addLinks(linksContainer: LinkContainer)

    fun reset()
}
