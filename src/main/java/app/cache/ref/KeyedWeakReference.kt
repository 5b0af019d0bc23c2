package app.cache.ref

import java.lang.ref.WeakReference

/**
 * Weak reference to a [Referent] that also keeps a strong reference to [tag].
 */
internal class KeyedWeakReference(referent: Referent, val tag: Any?) : WeakReference<Referent>(referent)
