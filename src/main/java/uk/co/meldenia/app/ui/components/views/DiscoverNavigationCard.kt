/*
 * A vertical card inflated from view_navigation_card, showing a title and a Glide-loaded image.
 * Child views are found by id once, then served from a lazily created map.
 */
package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import uk.co.meldenia.app.R

class DiscoverNavigationCard(context: Context, set: AttributeSet?): LinearLayoutCompat(context, set) {

    var text: String
        get() {
            return findCachedView<TextView>(R.id.title).text.toString()
        }
        set(value) {
            findCachedView<TextView>(R.id.title).apply {
                text = value
            }
            findCachedView<TextView>(R.id.title).apply {
                // The title view's own description is cleared, and the image gets the text as its
                // content description.
                contentDescription = null
            }
            findCachedView<SquareImageView>(R.id.image).apply {
                contentDescription = value
            }
        }

    var imageUrl: String = ""
        set(value) {
            // Each assignment starts a Glide load into the image, showing the copperfield colour
            // until it completes.
            Glide.with(findCachedView<SquareImageView>(R.id.image)).load(value).placeholder(R.color.copperfield).into(findCachedView<SquareImageView>(R.id.image))
        }

    init {
        val a = context.theme.obtainStyledAttributes(set, R.styleable.DiscoverNavigationCard, 0, 0)
        LayoutInflater.from(context).inflate(R.layout.view_navigation_card, this)
        orientation = VERTICAL
        try {
            // Index 0 is the first DiscoverNavigationCard attribute, and a missing value gives an
            // empty title. Inflation must run first, since this setter looks up the title view.
            text = a.getString(0) ?: ""
        } finally {
            a.recycle()
        }
    }

    /**
     * This initializer runs after the init block, so a map built while setting text there is reset
     * to null and rebuilt on later use.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun <T: View> findCachedView(@IdRes viewId: Int): T {
        return viewCache.let {
            (it ?: hashMapOf<Int, View>().also {
                viewCache = it
            }).getOrPut(viewId) {
                findViewById(viewId)!!
            }
        } as T
    }

}
