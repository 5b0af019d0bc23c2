/*
 * Assembles a page's items in fixed order: optional header image, optional title, nudges, then
 * converted entries.
 */
package uk.co.meldenia.app.engine.models.content

import app.quadetra.BraveZoItem
import app.quadetra.toPageItems
import app.quadetra.HeaderImage
import app.quadetra.Nudge
import app.quadetra.Title

fun BraveZo.buildPageContent(
    nudges: List<Nudge>,
    showNudges: Boolean = true,
    showTitle: Boolean = true,
): List<BraveZoItem> {
    // A null or blank heroImage gives no header.
    val header = this.heroImage?.takeIf { it.isNotBlank() }?.let { HeaderImage(it) }
    val title = this.title?.takeIf { it.isNotBlank() && showTitle }?.let {
        Title(it)
    }
    val content = this.entries.toPageItems(emptyMap())
    val nudgeContent: List<Nudge> = if (showNudges) {
        nudges
    } else {
        emptyList()
    }
    // With a blank title and showNudges false, only the header and entries remain.
    return listOfNotNull(header, title) + nudgeContent + content
}
