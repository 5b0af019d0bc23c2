/*
 * Renders qrCodeContent into a square black-and-white Bitmap inside a coroutine and publishes it
 * through a Compose MutableState. A BitMatrix is built with the requested margin and copied pixel
 * by pixel. The result is written to valueDelegate, so readers of that state see it once invoke
 * finishes.
 */
package app.ui.composables

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.CoroutineScope

class QrCodeBitmapCoroutine(
    private val height: Int,
    private val spaceAroundSquare: Int,
    private val valueDelegate: MutableState<Bitmap?>,
    private val qrCodeContent: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hints = LinkedHashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = this.spaceAroundSquare
        var byteMatrix: BitMatrix? = null
        try {
            // On WriterException byteMatrix stays null, and the width and height both fall back to
            // height. For example, 300 gives a 300×300 bitmap in which every pixel is -1, which is
            // opaque white. Any other exception propagates and leaves the state untouched.
            byteMatrix = com.bumptech.glide.c_2.q(this.qrCodeContent, this.height, this.height, hints)
        } catch (e: WriterException) {
            // On failure the bitmap is left blank
        }
        val width = byteMatrix?.width ?: this.height
        val height = byteMatrix?.height ?: this.height
        val codeBitmap = Bitmap.createBitmap(byteMatrix?.width ?: this.height, byteMatrix?.height ?: this.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // A set module becomes MEASURED_STATE_MASK, 0xFF000000, which is opaque black.
                codeBitmap.setPixel(x, y, if (byteMatrix?.get(x, y) ?: false) ViewCompat.MEASURED_STATE_MASK else -1)
            }
        }
        this.valueDelegate.value = codeBitmap
    }
}
