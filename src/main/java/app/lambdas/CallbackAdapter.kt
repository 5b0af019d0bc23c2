package app.lambdas

import events.ChangeEvent
import kotlin.jvm.functions.Function1

/* Forwards its argument to the callback; modes 2 and 3 turn a result code into a Boolean (0 is true, 2 is false). */
class CallbackAdapter(val mode: Int, val callback: (Any?) -> Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> callback(p1 as ChangeEvent)
            1 -> callback(p1 as String)
            // Any code other than 0 or 2, including null, does not trigger the callback at all.
            2 -> when (p1 as Int?) {
                0 -> callback(true)
                2 -> callback(false)
            }

            3 -> when (p1 as Int?) {
                0 -> callback(true)
                2 -> callback(false)
            }

            // Modes 1 and 4 and every mode above 4 behave the same way and pass a String through.
            4 -> callback(p1 as String)
            else -> callback(p1 as String)
        }
        // Always returns Unit, whatever the callback returns.
        return Unit
    }
}
