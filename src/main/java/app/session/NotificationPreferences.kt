package app.session

import android.content.SharedPreferences
import app.images.ImageLoader

/** The notification preferences (the modules' StorageProvider): the default preferences and the image loader. */
class NotificationPreferences(
    val sharedPreferences: SharedPreferences,
    val imageLoader: ImageLoader,
)
