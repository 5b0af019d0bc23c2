/*
 * Restart lambda that calls a_2.k again with the captured URL, width and height.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class LoadUrlComposable(
    private val url: String,
    private val width: Float,
    private val height: Float,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The incoming changed argument is ignored in favour of the stored flags with the low bit set.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        com.google.common.util.concurrent.a_2.k(this.url, this.width, this.height, composer, updateChangedFlags(this.changed or 1))
    }
}
