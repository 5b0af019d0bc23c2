package app.cause;

import S7.B_2;

import app.viewmodel2.ScopedViewModel;

/**
 * Base for view models that expose a single execute action run in the given coroutine scope.
 */
public abstract class ActionBase extends ScopedViewModel {
    public abstract void execute();

    public ActionBase(B_2 coroutineScope) {
        super(coroutineScope);
    }
}
