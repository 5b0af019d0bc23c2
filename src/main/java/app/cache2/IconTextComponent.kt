/*
 * Shows text with every occurrence of the given phrases in bold, by adding span styles to one
 * annotated string.
 */
package app.cache2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** A nudge's text, with each of its [emphasise] phrases in bold wherever it occurs. */
@Composable
fun IconTextComponent(text: String, emphasise: List<String>, modifier: Modifier, style: TextStyle) {
    val annotated = buildAnnotatedString {
        append(text)
        // Empty phrases are skipped; with a length of 0 the search below would never move forward.
        emphasise.filter { it.isNotEmpty() }.forEach { phrase ->
            var start = text.indexOf(phrase)
            while (start >= 0) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + phrase.length)
                // The search resumes after each match, so overlapping occurrences are not found:
                // "aa" in "aaa" bolds only characters 0 to 2. Phrases from different entries can
                // still overlap, and both styles then apply.
                start = text.indexOf(phrase, start + phrase.length)
            }
        }
    }
    Text(annotated, modifier, style = style)
}
