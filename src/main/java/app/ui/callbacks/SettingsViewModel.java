package app.ui.callbacks;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

/**
 * Base for the settings model: a state stream plus a reload hook, both supplied by subclasses,
 * and the sign-out that the screen's confirmation dialog asks for.
 */
public abstract class SettingsViewModel extends ViewModel {
    public abstract StateFlow<SettingsState> getState();

    public abstract void reload();

    public abstract void onSignOut();
}
