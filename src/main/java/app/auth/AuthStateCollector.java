/*
 * Flow collector that copies each emitted authentication state into the owning view model's state
 * holder, then returns Unit so collection carries on without suspending.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import uk.co.meldenia.app.engine.models.auth.AuthenticationState;

public final class AuthStateCollector implements FlowCollector {
    public final int switchId;
    public final AuthViewModel owner;

    public AuthStateCollector(AuthViewModel authViewModel, int switchId) {
        this.switchId = switchId;
        this.owner = authViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AuthViewModel authViewModel = this.owner;
        // Both branches do the same work, so any switchId gives the same result.
        switch (this.switchId) {
            case 0:
                // The cast throws ClassCastException if the flow emits anything other than an
                // AuthenticationState.
                authViewModel.getState().setValue((AuthenticationState) value);
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit;
            default:
                authViewModel.getState().setValue((AuthenticationState) value);
                Unit unit2 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return unit2;
        }
    }
}
