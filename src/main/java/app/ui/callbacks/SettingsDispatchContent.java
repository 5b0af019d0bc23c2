package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment;

/**
 * Serves two slots chosen by kind. A kind of 0 draws the back button with click index 8; any other
 * value renders the status from the view model.
 */
public final class SettingsDispatchContent implements Function2 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsDispatchContent(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 0 is matched. Every other kind, including negative ones, falls through to the
        // status branch.
        switch (this.kind) {
            case 0:
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComponentsKt.BackPressButton(2132017780, new SettingsItemClickAction(this.fragment, 8), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    SettingsFragment settingsFragment = this.fragment;
                    // viewModelLazy6 must yield a SettingsViewModel, or the cast throws
                    // ClassCastException.
                    settingsFragment.renderStatus((SettingsViewModel) settingsFragment.viewModelLazy6.getValue(), composer, 64);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
