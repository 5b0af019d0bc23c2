/*
 * Runs QrCodeBitmapCoroutine in a child scope and reads the Compose state it writes.
 */
package barcode

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import app.ui.composables.QrCodeBitmapCoroutine
import kotlinx.coroutines.coroutineScope

/**
 * Draws the QR codes of the membership card.
 */
class BarcodeGenerator {

    /** The QR code of [content], size by size pixels with a quiet zone of [margin] modules. */
    suspend fun qrCode(content: String, size: Int, margin: Int = 0): Bitmap? {
        val bitmap = mutableStateOf<Bitmap?>(null)
        // coroutineScope returns only after every coroutine started inside it finishes, so the
        // bitmap is final when read.
        coroutineScope { QrCodeBitmapCoroutine(size, margin, bitmap, content).invoke(this) }
        return bitmap.value
    }
}
