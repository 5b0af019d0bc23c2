/*
 * Holds one styled content item and a kind code so that its rendering call can be replayed with a
 * new composer.
 */
package app.content

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import uk.co.meldenia.app.engine.models.content.ContentItem

// Re-invokes the composable picked by kind for a styled content item
class ModalItemLambda(val item: ContentItem.StyledContentItem, val changed: Int, val kind: Int) : Function2<l_2, Int, Unit> {
    override operator fun invoke(composer: l_2, flags: Int) {
        val i = kind
        // kind 0 renders Heading and 1 renders Paragraph. Any other value, including negatives,
        // falls through to Subheading.
        if (i == 0) {
            Heading(item, composer, p_2.T(changed or 1))
            return
        }
        if (i == 1) {
            Paragraph(item, composer, p_2.T(changed or 1))
        } else {
            Subheading(item, composer, p_2.T(changed or 1))
        }
    }
}
