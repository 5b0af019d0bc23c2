package app.ui

import android.graphics.drawable.Drawable
import app.ui.actions.DefaultButtonAction
import app.ui.state.BottomSheetHost

/**
 * State that shows an error to the user.
 *
 * @param textId        text to be displayed for the error.
 * @param isRefreshable whether the error can be retried.
 * @param onButtonClick invoked when the error's button is clicked.
 */
class ErrorState(val textId: Int, val isRefreshable: Boolean = false,
                 val onButtonClick: () -> Unit = DefaultButtonAction(6)
) : BottomSheetHost() {
    /**
     * Always null, but still part of equality, hash and text output.
     */
    val icon: Drawable? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (this.icon != other.icon) return false
        if (this.textId != other.textId) return false
        if (this.isRefreshable != other.isRefreshable) return false
        // Callbacks compare by equals, so two separately created lambdas make states unequal.
        if (this.onButtonClick != other.onButtonClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + textId
        // Same values used for booleans by java.lang.Boolean.hashCode, true 1231 and false 1237.
        result = 31 * result + (if (isRefreshable) 1231 else 1237)
        result = 31 * result + onButtonClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "Error(icon=$icon, textId=$textId, isRefreshable=$isRefreshable, onButtonClick=$onButtonClick)"
    }
}
