/*
 * Acts as a one-argument callback that, depending on caseIndex, sets a content description on a
 * SemanticsPropertyReceiver or passes the text to another helper. Every case returns Unit except
 * case 3, which returns the text itself and ignores obj.
 */
package app.ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.bindings.ImageOnlyBinding
import app.ui.helpers.CardComposables

class SemanticsLambda(private val text: String?, private val caseIndex: Int) : (Any) -> Any {

    /**
     * Stores null text and index 6, the one case that passes text without a non-null assertion.
     * Every other case throws NullPointerException when text is null.
     */
    constructor() : this(null, 6)

    override fun invoke(obj: Any): Any {
        when (this.caseIndex) {
            0 -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
            1 -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
            2 -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
            3 -> return this.text!!
            4 -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
            5 -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
            // The text may be absent here (no-argument constructor)
            6 -> t0.s_2.e(obj as SemanticsPropertyReceiver, this.text, null)
            7 -> t0.s_2.e(obj as SemanticsPropertyReceiver, this.text!!, null)
            8 -> t0.s_2.e(obj as SemanticsPropertyReceiver, this.text!!, null)
            // Case 9 expects an ImageOnlyBinding rather than a semantics receiver, and it passes
            // the binding's root view along with a fixed resource id.
            9 -> CardComposables.setFinalTAContentDescription((obj as ImageOnlyBinding).root, this.text!!, 2131100468)
            10 -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
            else -> (obj as SemanticsPropertyReceiver).contentDescription = this.text!!
        }
        return Unit
    }
}
