/*
 * Two-argument suspend lambda: invoke takes a ResultState and a completion, builds a fresh copy
 * carrying that value through create, and runs it straight through, because invokeSuspend never
 * suspends.
 */
package app.button;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import geometry.ColorValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import state.ResultState;
import state.ResultSuccess;

/** Stores the value of each received {@link ResultSuccess} in {@link #state}. */
public final class StateCollectorContinuation extends SuspendLambda implements Function2 {
  /**
   * The ResultState for this run; create sets it on the new copy, never on the receiver.
   */
  public Object value;
  public final MutableState state;

  public StateCollectorContinuation(MutableState state, Continuation continuation) {
    super(2, continuation);
    this.state = state;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    // A new instance per call keeps value separate between invocations while every copy shares the
    // same state object.
    StateCollectorContinuation stateCollectorContinuation = new StateCollectorContinuation(this.state, continuation);
    stateCollectorContinuation.value = obj;
    return stateCollectorContinuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ResultState resultState = (ResultState) obj;
    return ((StateCollectorContinuation) create((Continuation) obj2, resultState)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure; the Unit passed by invoke goes through.
    ResultKt.throwOnFailure(obj);
    ResultState resultState = (ResultState) this.value;
    // Any other ResultState kind, and null, leaves state unchanged.
    if (resultState instanceof ResultSuccess) {
      this.state.setValue(new ColorValue(((ResultSuccess) resultState).value));
    }
    return Unit.INSTANCE;
  }
}
