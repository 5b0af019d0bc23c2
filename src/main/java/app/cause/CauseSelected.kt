/*
 * Cause-list state holding the selected cause and a flag for showing its summary and totaliser.
 * Value equality covers both fields.
 */
package app.cause

import uk.co.meldenia.app.engine.models.CauseDetails

class CauseSelected(val selectedCause: CauseDetails, val showCauseSummaryAndTotaliser: Boolean) : CauseListState() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CauseSelected) {
                return false
            }
            if (selectedCause != other.selectedCause) {
                return false
            }
            if (showCauseSummaryAndTotaliser != other.showCauseSummaryAndTotaliser) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        return "CauseSelected(selectedCause=" + selectedCause + ", showCauseSummaryAndTotaliser=" + showCauseSummaryAndTotaliser + ")"
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are what java.lang.Boolean.hashCode returns for true and false. The result
        // is therefore the usual 31-multiplier combination of the two fields.
        return (selectedCause.hashCode() * 31) + if (showCauseSummaryAndTotaliser) 1231 else 1237
    }
}
