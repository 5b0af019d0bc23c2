package uk.co.meldenia.app.ui.utils

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** Draws [drawable], at its own size, in place of the characters it spans. */
class IconSpan(drawable: Drawable) : ImageSpan(
    drawable.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
    ALIGN_BASELINE
)
