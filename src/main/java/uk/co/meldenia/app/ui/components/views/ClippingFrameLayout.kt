package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout supporting configurable clipping lambdas used for deferred invocation.
 */
class ClippingFrameLayout(context: Context, set: AttributeSet?): FrameLayout(context, set) {

    private val path = Path()

    /**
     * Modify or add a path which is used for clipping. Receives a final, initially empty path instance to modify.
     */
    var pathModifier: ((path: Path) -> Unit)? = null

    init {
        // ViewGroups skip onDraw by default; without this the clip is never applied.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // The same path is kept between draws and reset here, so the modifier runs on every
        // draw.
        path.reset()
        pathModifier?.invoke(path)
        // The clip is skipped in the layout editor preview.
        if (!isInEditMode) {
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

}
