package app.ui.callbacks

import kotlin.jvm.functions.Function0

class ClickCallback(
    val callback: Function0<Any>,
    val variant: Int
) : Function0<Any> {
    /**
     * variant is never read, and the callback's result is replaced by Unit.
     */
    public override fun invoke(): Any {
        // Every variant forwards to the wrapped callback.
        callback.invoke()
        return Unit
    }
}
