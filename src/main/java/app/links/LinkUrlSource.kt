/*
 * A one-method contract that turns a link type into its href, given the links API to fetch
 * through.
 */
package app.links

import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Gives the href of a link type, loading its parents' links first when it is not known yet.
 */
interface LinkUrlSource {
    fun getLinkHref(linkType: LinkType, linksApi: LinksApi): String
}
