/*
 * Wraps one Glide call, so callers load a URL with a placeholder in one step; Glide.with(view)
 * ties the request to the view's lifecycle.
 */
package images

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads images into image views with Glide. */
object ImageViews {
    /** Loads [url] into [view], showing [placeholder] until it comes (and when there is no url). */
    fun load(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
