/*
 * Sizes a view to the thickness of a system bar, picked by an InsetType read from its styled
 * attributes. onAttachedToWindow asks for an insets pass, and onApplyWindowInsets stores the
 * result in lastInsets. onMeasure turns those system-bar insets into an exact width or height for
 * insetType and leaves the other dimension to the parent's spec. Before any insets arrive, height
 * falls back to platform dimension resources, while width stays unset.
 */
package uk.co.meldenia.app.ui.components.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import sizing.InsetType
import styles.Styleables

class InsetSizedView(context: Context, attrs: AttributeSet) :
    View(context, attrs, 0) {

    private var lastInsets: WindowInsets? = null

    private val insetType: InsetType = context
        .theme
        .obtainStyledAttributes(attrs, Styleables.insetSizedView, 0, 0)
        .let {
            try {
                // Attribute index 0 holds an enum ordinal, and SYSTEM is the default when it is
                // absent; the int is used directly as an index into values(), so the attribute
                // values must follow the enum order.
                val insetName = it.getInt(0, InsetType.SYSTEM.ordinal)
                InsetType.values()[insetName]
            } finally {
                it.recycle()
            }
        }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        lastInsets = insets
        return insets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks for a fresh insets dispatch after attach so lastInsets gets filled and a later
        // measure can use it.
        ViewCompat.requestApplyInsets(this)
    }

    @Suppress("DEPRECATION")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var width: Int? = null
        var height: Int? = null

        lastInsets?.let { windowInsets ->
            val navBarHeightFromInsets =
                WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                    .getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the two width types set width, from the left or right system-bar inset; for
            // example, a left inset of 126 px gives an exact width of 126. Without insets, width
            // stays null.
            when (insetType) {
                InsetType.NAV_BAR_WIDTH -> {
                    width = navBarHeightFromInsets.left
                }
                InsetType.NAV_BAR_WIDTH_RIGHT -> {
                    width = navBarHeightFromInsets.right
                }
                else -> {
                    // do nothing
                }
            }
        }

        // Without dispatched insets, fall back to the system dimensions
        val statusBarHeight = lastInsets?.let {
            WindowInsetsCompat.toWindowInsetsCompat(it)
                .getInsets(WindowInsetsCompat.Type.systemBars()).top
        } ?: run {
            // getIdentifier returns 0 when the resource does not exist, so the height then falls
            // back to 0.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }

        val navBarHeight = lastInsets?.let {
            WindowInsetsCompat.toWindowInsetsCompat(it)
                .getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        } ?: run {
            var size = 0
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (identifier > 0) {
                val showNavBarIdentifier =
                    resources.getIdentifier("config_showNavigationBar", "bool", "android")
                // The navigation bar dimension is used only when config_showNavigationBar exists
                // and is true; otherwise the fallback height is 0.
                if (showNavBarIdentifier > 0 && resources.getBoolean(showNavBarIdentifier)) {
                    size = resources.getDimensionPixelSize(identifier)
                }
            }
            size
        }

        // Both heights are computed for every type, but only STATUS_BAR_HEIGHT and NAV_BAR_HEIGHT
        // apply one; SYSTEM and the width types leave height null.
        when (insetType) {
            InsetType.STATUS_BAR_HEIGHT -> {
                height = statusBarHeight
            }
            InsetType.NAV_BAR_HEIGHT -> {
                height = navBarHeight
            }
            else -> {
                // do nothing
            }
        }

        // A null dimension keeps the parent's spec, and a set one becomes EXACTLY. For example, a
        // top inset of 63 px gives an EXACTLY 63 height spec, so super.onMeasure records a height
        // of 63.
        val measureSpecWidth =
            width?.let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) } ?: widthMeasureSpec
        val measureSpecHeight =
            height?.let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) } ?: heightMeasureSpec

        super.onMeasure(measureSpecWidth, measureSpecHeight)
    }
}
