/*
 * Checks that a `BackgroundSquircleView` with `shouldDraw` set and a positive radius draws a path.
 * The view is laid out as a 40 by 40 child of a frame and drawn through a recording canvas.
 */
package uk.co.meldenia.app.ui.components.animatableCircle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundSquircleViewTest {
    @Test
    fun aSquircleToDrawIsDrawnWithoutABackground() {
        val context = RuntimeEnvironment.getApplication()
        val squircle = BackgroundSquircleView(context, null).apply { shouldDraw = true; radius = 10f }
        val parent = FrameLayout(context).apply { addView(squircle, 40, 40) }
        val exactly = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY)
        // Without measure and layout the view has zero size when drawn.
        parent.measure(exactly, exactly)
        parent.layout(0, 0, 40, 40)
        var drawn = false

        // This canvas records only whether `drawPath` was called. It does not render the path.
        parent.draw(object : Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { drawn = true }
        })

        assertTrue(drawn)
    }
}
