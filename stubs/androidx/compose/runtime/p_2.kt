// An adapter under a shrinker name for the runtime's top-level functions that the shrinker merged into one
// class (ComposablesKt, Updater, SnapshotStateKt, EffectsKt, CompositionLocalKt, RecomposeScopeImplKt...):
// each short name hands on to the public function that does it; the @Composable ones are called through
// their JVM signature (JvmComposable).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object p_2 {
    private const val SNAPSHOT_STATE = "androidx.compose.runtime.SnapshotStateKt"

    /** updateChangedFlags (internal to Kotlin, public on the JVM): the $changed flags a restarted call passes on. */
    @JvmStatic fun T(flags: Int): Int =
        JvmComposable.call("androidx.compose.runtime.RecomposeScopeImplKt", "updateChangedFlags", flags) as Int

    /** Updater.set: writes a value into the node being emitted through its setter, on insert or change. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun R(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** invalidApplier (internal to Kotlin, public on the JVM): the node would be emitted into an applier of
     *  another kind. */
    @JvmStatic fun F() {
        JvmComposable.call("androidx.compose.runtime.ComposablesKt", "invalidApplier")
    }

    /** mutableStateOf(value, policy). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> K(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** mutableFloatStateOf. */
    @JvmStatic fun I(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** derivedStateOf. */
    @JvmStatic fun <T> C(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** StateFlow.collectAsState() (@Composable). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> v(flow: StateFlow<T>, composer: Composer): State<T> =
        JvmComposable.call(SNAPSHOT_STATE, "collectAsState", flow, EmptyCoroutineContext, composer, 8, 0) as State<T>

    /** Flow.collectAsState(initial, context) (@Composable); a null context is the default one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> u(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, mask: Int): State<T> =
        JvmComposable.call(SNAPSHOT_STATE, "collectAsState", flow, initial, context ?: EmptyCoroutineContext, composer, 8, 0) as State<T>

    /** CompositionLocalProvider(value, content) (@Composable). */
    @JvmStatic fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        JvmComposable.call("androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider", value, content, composer, changed)
    }

    /** DisposableEffect(key, effect) (@Composable). */
    @JvmStatic fun c(key: Any?, effect: Function1<*, *>, composer: Composer) {
        JvmComposable.call("androidx.compose.runtime.EffectsKt", "DisposableEffect", key, effect, composer, 0)
    }

    /** LaunchedEffect(key, block) (@Composable). */
    @JvmStatic fun d(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        JvmComposable.call("androidx.compose.runtime.EffectsKt", "LaunchedEffect", key, block, composer, 0)
    }

    /** The runtime's state check: fails with the message. */
    @JvmStatic fun x(message: String): Nothing = throw IllegalStateException(message)
}
