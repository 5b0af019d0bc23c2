/*
 * Strokes a connector path behind this layout's children: in from the left edge, down along the
 * horizontal centre, then out to the right edge lower down. onLayout rebuilds the path from the
 * height and connectorCenter, and onDraw only strokes the cached path, so any change to the
 * geometry needs a layout pass.
 */
package uk.co.meldenia.app.ui.screens.login.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min
import uk.co.meldenia.app.R

@SuppressLint("ViewConstructor")
class OnboardingConnectorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val path: Path = Path()

    val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(
            getContext(),
            if (resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES) R.color.dark_main else R.color.coop_dark
        )
        strokeWidth = resources.getDimension(R.dimen.onboarding_connector_width)
        style = Paint.Style.STROKE
    }

    private val cornerRadius: Float = context.resources.getDimension(R.dimen.onboarding_connector_corners)

    var connectorCenter: Float = 0F
    set(value) {
        field = value
        // The path is only built in onLayout, so without this request a new centre would not be
        // drawn.
        requestLayout()
    }

    init {
        // FrameLayout skips onDraw by default; this turns it on, so the path is drawn and the
        // children are then drawn over it.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val connectorLengthFactor = height * ResourcesCompat.getFloat(resources, R.dimen.onboarding_connector_length_factor)
        val startPoint = connectorCenter - connectorLengthFactor / 2
        val fullEndPoint = startPoint + connectorLengthFactor
        // Example: height 400, factor 0.5 and centre 300 give start 200 and full end 400; with
        // stroke 4, end is min(400, 396) = 396, which keeps the bottom stroke inside the view.
        val endPoint = min(fullEndPoint, height - paint.strokeWidth)
        path.reset()
        path.moveTo(0F, startPoint)
        // Each corner's oval is cornerRadius wide, so the bend has half that radius; because
        // forceMoveTo is false, arcTo first draws a straight line from the current point to the
        // arc's start.
        path.arcTo(
            width / 2F - cornerRadius,
            startPoint,
            width / 2F,
            startPoint + cornerRadius,
            270F,
            90F,
            false
        )
        // The lower corner starts from the unclamped end point
        path.arcTo(
            width / 2F,
            fullEndPoint - cornerRadius,
            width / 2F + cornerRadius,
            endPoint,
            180F,
            -90F,
            false
        )
        path.lineTo(width.toFloat(), endPoint)
    }

}
