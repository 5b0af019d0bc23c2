package app.auth;

import app.viewmodel2.ScopedViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Base for holders that expose a shared flow of state and can be asked to refresh.
 */
public abstract class AbstractStateHolder extends ScopedViewModel {
    public AbstractStateHolder() {
        // The no-argument form passes a null scope to ScopedViewModel.
        super(null);
    }

    public abstract SharedFlow getState();

    public abstract void refresh();

    public AbstractStateHolder(CoroutineScope coroutineScope) {
        super(coroutineScope);
    }
}
