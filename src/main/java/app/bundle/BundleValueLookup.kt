/*
 * Looks up a key in a Bundle through the inherited a; a null Bundle yields null without calling
 * it.
 */
package app.bundle

import S1.X_2
import android.os.Bundle

abstract class BundleValueLookup(
    isNullableAllowed: Boolean
) : X_2<Any?>(isNullableAllowed) {

    fun readValue(key: String, bundle: Bundle?): Any? =
        if (bundle != null) a(key, bundle) else null
}
