/*
 * A ContentUiState case that carries the ContentItem list to render.
 */
package app.content

import uk.co.meldenia.app.engine.models.content.ContentItem

data class Content(
    val contentItems: List<ContentItem>,
) : ContentUiState()
