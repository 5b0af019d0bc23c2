package app.images

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows the drawable [res] in this image view. */
fun ImageView.loadImage(@DrawableRes res: Int) = setImageResource(res)
