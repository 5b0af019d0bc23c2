/*
 * Abstract base that hands its coroutine scope straight to the scoped view model parent.
 */
package app.auth;

import app.viewmodel2.ScopedViewModel;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractEngineHandler extends ScopedViewModel {
    public AbstractEngineHandler(CoroutineScope coroutineScope) {
        super(coroutineScope);
    }
}
