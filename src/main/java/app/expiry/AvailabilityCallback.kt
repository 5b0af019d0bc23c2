/*
 * Passes the current result of isAvailable to block each time b is called; the fragment hooks a
 * and c do nothing.
 */
package app.expiry

import androidx.fragment.app.G
import androidx.fragment.app.e0_2

class AvailabilityCallback(
    private val block: (Boolean) -> Unit,
    private val isAvailable: () -> Boolean,
) : e0_2 {

    override fun a(fragment: G, pop: Boolean) {
    }

    override fun b() {
        block(isAvailable())
    }

    override fun c(fragment: G, pop: Boolean) {
    }
}
