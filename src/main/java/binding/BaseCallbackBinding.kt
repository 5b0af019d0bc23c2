package binding

import callback.EmptyCallback

/** The common base of bindings that hold a screen callback. */
abstract class BaseCallbackBinding : CallbackBinding {
    /**
     * Defaults to EmptyCallback, so calling it before a screen sets one does nothing.
     */
    @JvmField
    var callback: () -> Unit = EmptyCallback
}
