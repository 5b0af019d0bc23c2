/*
 * Holds the donate form's typed text and its amount in pence as two state flows, which
 * onAmountChanged always updates together. The parsing is done by wholePenceOf, which the donate
 * form view model also calls.
 */
package donate

import android.content.res.Resources
import app.customer.CustomerRepository
import app.viewmodel2.ScopedViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The donate form's amount: the text as typed, and the amount in pence it gives (null while the
 * field is blank, -1.0 when the text is no amount of whole pence).
 */
class AmountViewModel(
    val customerRepository: CustomerRepository,
    val resources: Resources,
) : ScopedViewModel(null) {
    val amountText = MutableStateFlow("")
    val amountPence = MutableStateFlow<Double?>(null)

    fun onAmountChanged(amount: String) {
        amountText.value = amount
        // A blank field clears the amount instead of reporting it as invalid.
        if (amount.isBlank()) {
            amountPence.value = null
            return
        }
        // Text that gives no amount, like text that does not parse as a number, is reported as -1.0.
        amountPence.value = wholePenceOf(amount) ?: -1.0
    }
}

/** The amount in pence that [text] gives: whole pence only, and no negative amounts; null when it gives none. */
fun wholePenceOf(text: String): Double? {
    // Text that BigDecimal cannot parse, such as "£5", gives null.
    val decimal = text.toBigDecimalOrNull() ?: return null
    val pence = decimal.multiply(BigDecimal(100))
    // Example: "12.30" gives 1230.00, whose scale of 2 becomes -1 once the trailing zeros are
    // stripped, so the result is 1230.0. "12.345" gives 1234.5, scale 1, so null. "-1" is below
    // zero, so null.
    return if (decimal >= BigDecimal.ZERO && pence.stripTrailingZeros().scale() <= 0) pence.toDouble() else null
}
