/*
 * Two-argument composable content whose body is chosen by kind. Kind 0 shows a back-press button
 * whose click action uses index 8 on the fragment, and any other kind renders the fragment's
 * status from its current view model. Both branches share the same skip check and return Unit.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment;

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
        // Only 0 is special; every other value, negative ones included, takes the default branch.
        switch (this.kind) {
            case 0:
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    ComponentsKt.BackPressButton(2132017780, new SettingItemClickAction(this.fragment, 8), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SettingsFragment settingsFragment = this.fragment;
                    // The view model is fetched from the fragment on each run rather than stored
                    // here.
                    settingsFragment.renderStatus(settingsFragment.getViewModel(), composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
