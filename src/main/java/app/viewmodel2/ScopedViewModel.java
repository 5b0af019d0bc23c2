package app.viewmodel2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public abstract class ScopedViewModel extends ViewModel {
    private final CoroutineScope scope;

    public ScopedViewModel(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    // Falls back to the scope derived from this view model when none was given.
    public final CoroutineScope getScope() {
        CoroutineScope coroutineScope = this.scope;
        // A null scope given at construction is resolved on each call, never stored.
        return coroutineScope == null ? ViewModelKt.getViewModelScope(this) : coroutineScope;
    }
}
