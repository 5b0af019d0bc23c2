package app.viewmodel2;

import coroutines.core.CoroutineScope;

import androidx.lifecycle.X_2;
import androidx.lifecycle.e0_2;

public abstract class ScopedViewModel extends e0_2 {
    public final CoroutineScope scope;

    public ScopedViewModel(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    // Falls back to the scope derived from this view model when none was given.
    public final CoroutineScope getScope() {
        CoroutineScope coroutineScope = this.scope;
        // A null scope given at construction is resolved on each call, never stored.
        return coroutineScope == null ? X_2.k(this) : coroutineScope;
    }
}
