package app.ui.callbacks;

import app.flow.operators.StateStream;

import androidx.lifecycle.e0_2;

/**
 * Base for the settings model: a state stream plus a reload hook, both supplied by subclasses.
 */
public abstract class SettingsViewModel extends e0_2 {
    public abstract StateStream getState();

    public abstract void reload();
}
