/*
 * These extension functions start Glide loads into an ImageView. Glide.with(this) ties each load
 * to the view's lifecycle. The three functions differ only in sizing, placeholder and a callback
 * for the result.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads the image at [url] into this view with Glide, at most [size] pixels on each side. */
fun ImageView.loadImage(url: String?, size: Int) {
    // override(size) sets both the target width and height to size.
    Glide.with(this).load(url).override(size).into(this)
}

/** Loads the image at [url] into this view with Glide, showing the colour [placeholder] until it comes. */
fun ImageView.loadImageWithPlaceholder(url: String?, @ColorRes placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}

/**
 * As [loadImageWithPlaceholder], then tells [callback] the image (null when it could not be had)
 * and whether it loaded.
 */
fun ImageView.loadImageWithCallback(url: String?, @ColorRes placeholder: Int, callback: (Drawable?, Boolean) -> Unit) {
    // The listener is added before into(this), so it sees the outcome of this request.
    Glide.with(this).load(url).placeholder(placeholder).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            callback(null, false)
            // Returning false lets Glide carry on with its usual failure handling on the target.
            // Returning true would mean the listener had handled the failure itself.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            callback(resource, true)
            // This also returns false, so Glide still puts the drawable into the view after the
            // callback has run.
            return false
        }
    }).into(this)
}
