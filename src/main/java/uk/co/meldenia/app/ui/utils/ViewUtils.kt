/*
 * Helpers for fragment views: a sheet's behaviour, a flow collected along the view's lifecycle,
 * and a QR code drawn once the image can run coroutines.
 */
package uk.co.meldenia.app.ui.utils

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import barcode.BarcodeGenerator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewUtils {

    /** The BottomSheetBehavior of [view], which must sit in a CoordinatorLayout with that behaviour. */
    @JvmStatic
    fun <V : View> getBottomSheetBehavior(view: V): BottomSheetBehavior<V> = BottomSheetBehavior.from(view)

    /** Hands each value of [flow] to [action] while [fragment]'s view is at least started. */
    @JvmStatic
    fun <T> observe(fragment: Fragment, flow: Flow<T>, action: (T) -> Unit) {
        // Reading viewLifecycleOwner throws when the fragment has no view, so call this from
        // onViewCreated or later.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and starts over on each return, so a cold flow runs
            // again from its start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }

    /**
     * Draws the QR code of [content] into [image] (its laid-out width, else 512 px), once its view
     * is attached; [onFailure] runs when there is nothing to draw.
     */
    @JvmStatic
    fun loadQrCode(image: ImageView, content: String?, onFailure: () -> Unit) {
        if (content.isNullOrBlank()) return onFailure()
        val draw = {
            image.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // MATCH_PARENT and WRAP_CONTENT are negative, so both fall back to 512; a width of
                // 300 px gives a 300 px code.
                val size = image.layoutParams?.width?.takeIf { it > 0 } ?: 512
                val bitmap = BarcodeGenerator().qrCode(content, size)
                if (bitmap != null) image.setImageBitmap(bitmap) else onFailure()
            }
        }
        // Otherwise post defers drawing until the view is attached and has a tree lifecycle owner;
        // with no owner, nothing runs, not even onFailure.
        if (image.isAttachedToWindow) draw() else image.post { draw() }
    }
}
