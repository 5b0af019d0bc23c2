/*
 * Reads a Serializable extra using the typed getter on Android 13 and above, and the untyped
 * getter plus a type check below that.
 */
package extras

import android.content.Intent
import android.os.Build
import java.io.Serializable

/** Reads intent extras by the API the device offers. */
object IntentExtras {
    /** The extra under [key] if it is a [type], else null. */
    @JvmStatic
    fun <T : Serializable> getSerializable(intent: Intent, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, type)
        } else {
            // A value of another type gives null rather than a ClassCastException.
            @Suppress("DEPRECATION")
            type.cast(intent.getSerializableExtra(key)?.takeIf { type.isInstance(it) })
        }
}
