/*
 * Reads a snapshot state's value and reshapes it by kind, so one class serves several readers.
 */
package app.coroutine

import androidx.compose.runtime.S0_2
import geometry.PointValue
import items.FunctionItemProvider
import items.ItemProvider
import navigation.BackStackItem

// One lambda class shared by several call sites; kind selects the behaviour.
class StateReaderSwitch(val source: S0_2<*>, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 1 and 2 rebuild a PointValue from the same packedValue. Kind 4 invokes the stored
     * function and casts its result. Any kind above 4 wraps the stored one-argument function in
     * FunctionItemProvider.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> source.value as Boolean
        1 -> PointValue((source.value as PointValue).packedValue)
        2 -> PointValue((source.value as PointValue).packedValue)
        // Keeps only back stack entries whose destination's navigatorName equals "composable"; an
        // empty list stays empty.
        3 -> (source.value as List<*>).filter { (it as BackStackItem).destination.navigatorName == "composable" }
        4 -> (source.value as () -> Any?).invoke() as ItemProvider
        else -> FunctionItemProvider(source.value as Function1<Any?, Any?>)
    }
}
