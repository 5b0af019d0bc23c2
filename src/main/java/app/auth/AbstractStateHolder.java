package app.auth;

import app.viewmodel2.ScopedViewModel;

import coroutines.core.CoroutineScope;

import flows.StateFlow;

/**
 * Base for holders that expose a StateFlow and can be asked to refresh.
 */
public abstract class AbstractStateHolder extends ScopedViewModel {
    public AbstractStateHolder() {
        // The no-argument form passes a null scope to ScopedViewModel.
        super(null);
    }

    public abstract StateFlow getState();

    public abstract void refresh();

    public AbstractStateHolder(CoroutineScope coroutineScope) {
        super(coroutineScope);
    }
}
