/*
 * Supplies the LocalConfig label and scope from Android string resources, reading them again on
 * each access.
 */
package auth

import android.content.Context
import uk.co.meldenia.app.R

class AuthResources(
    val context: Context
) : LocalConfig {
    /**
     * Unlike defaultLabel, this keeps the value read on its first access.
     */
    val lazyDefault = lazy { defaultLabel }

    init {
        // Read at construction; the values are not kept
        context.getString(2132017559)
        context.getString(2132017557)
        context.getString(2132017558)
    }

    override val defaultLabel: String
        get() = context.getString(R.string.default_device_label)

    /**
     * This returns the same string as defaultLabel.
     */
    val defaultClientId: String
        get() = defaultLabel

    override val defaultScope: String
        get() = context.getString(R.string.auth_scope)
}
