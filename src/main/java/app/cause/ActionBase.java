/*
 * Abstract ScopedViewModel subtype that passes its CoroutineScope to the parent and requires
 * subclasses to implement a no-argument execute().
 */
package app.cause;

import kotlinx.coroutines.CoroutineScope;

import app.viewmodel2.ScopedViewModel;

public abstract class ActionBase extends ScopedViewModel {
    public abstract void execute();

    public ActionBase(CoroutineScope coroutineScope) {
        super(coroutineScope);
    }
}
