/*
 * Exception for a failed link refresh that holds the link type and an optional error code. As a
 * data class it compares by both fields and the message, and its default message includes the link
 * type.
 */
package uk.co.meldenia.app.engine.api.linking

import java.io.IOException
import uk.co.meldenia.app.engine.models.links.LinkType

data class LinksRefreshFailedException(
    val linkType: LinkType,
    val errorCode: Int? = null,
    override val message: String = "Failed to refresh link, linkType =  $linkType"
) : IOException(message)
