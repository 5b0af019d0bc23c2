// An adapter under a shrinker name for the runtime's top-level functions that the shrinker merged into one
// class (ComposablesKt, Updater, SnapshotStateKt, EffectsKt, CompositionLocalKt, RecomposeScopeImplKt...):
// each short name hands on to the public function that does it; the @Composable ones are called through
// their JVM signature (composer and $changed/$default ints), which Java can reach and Kotlin can't.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class p_2 {
    private p_2() {}

    /** updateChangedFlags: the $changed flags a restarted call passes on. */
    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: writes a value into the node being emitted through its setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void R(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** invalidApplier: the node is emitted into an applier of another kind. */
    public static void F() {
        ComposablesKt.invalidApplier();
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> K(T value, SnapshotMutationPolicy<?> policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    /** mutableFloatStateOf. */
    public static MutableFloatState I(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** derivedStateOf. */
    public static <T> State<T> C(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** StateFlow.collectAsState() (@Composable). */
    public static <T> State<T> v(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 8, 0);
    }

    /** Flow.collectAsState(initial, context) (@Composable); mask bit 2 leaves the context at its default. */
    public static <T extends R, R> State<R> u(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 8, 0);
    }

    /** CompositionLocalProvider(value, content) (@Composable). */
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** DisposableEffect(key, effect) (@Composable). */
    public static void c(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key, block) (@Composable). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** error(message): the runtime's state checks. */
    public static <T> T x(String message) {
        throw new IllegalStateException(message);
    }
}
