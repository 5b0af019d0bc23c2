package app.auth;

import app.viewmodel2.ScopedViewModel;

import coroutines.core.CoroutineScope;

/**
 * Adds no behaviour; it only passes the coroutine scope on to ScopedViewModel.
 */
public abstract class AbstractEngineHandler extends ScopedViewModel {
    public AbstractEngineHandler(CoroutineScope coroutineScope) {
        super(coroutineScope);
    }
}
