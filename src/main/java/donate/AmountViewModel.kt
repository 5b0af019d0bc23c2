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
        // Whole pence only, and no negative amounts; anything else, like text that does not parse
        // as a number, is reported as -1.0.
        val decimal = amount.toBigDecimalOrNull()
        val pence = decimal?.multiply(BigDecimal(100))?.toDouble()
        amountPence.value = if (decimal != null && decimal >= BigDecimal.ZERO && pence == Math.floor(pence!!)) pence else -1.0
    }
}
