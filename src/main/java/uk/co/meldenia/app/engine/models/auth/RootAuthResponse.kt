/*
 * Models a root auth response whose only content is its list of links, exposed through
 * LinkContainer.
 */
package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class RootAuthResponse(
  override val links: List<Link>
) : LinkContainer
