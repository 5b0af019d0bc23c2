/*
 * Wraps one Glide call for views that show network images.
 */
package app.ui.images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads images into views through Glide. */
object ImageLoading {
    /** Loads [url] into [view], showing [placeholder] (a drawable or colour resource) until it arrives. */
    fun load(view: ImageView, url: String?, placeholder: Int) {
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces any
        // earlier request on that view.
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
