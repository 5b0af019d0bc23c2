/*
 * When not skipped, emits four ActionButtons with three q_2.e calls between them, each button
 * wired to a SettingItemClickAction on the same fragment; the last uses the named dev-settings
 * string.
 */
package app.ui.callbacks;

import androidx.compose.material.q_2;
import androidx.compose.runtime.Composer;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment;

/**
 * Last settings block: action buttons with click indices 5, 6 and 7, continuing after the options
 * block's 3 and 4, then dev settings (9).
 */
public final class SettingsFooterContent implements Function2 {
    /**
     * Single target of every click action built here; only the index passed with it differs.
     */
    public final SettingsFragment fragment;

    public SettingsFooterContent(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other settings blocks: changed bits masked with 11 equal to 2 plus
        // a skipping composer jump to the group end.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComponentsKt.ActionButton(2132017774, new SettingItemClickAction(this.fragment, 5), 2131230940, composer, 0);
            q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            ComponentsKt.ActionButton(2132017772, new SettingItemClickAction(this.fragment, 6), 2131230995, composer, 0);
            q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            ComponentsKt.ActionButton(2132017777, new SettingItemClickAction(this.fragment, 7), 2131230995, composer, 0);
            q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            // Index 9 rather than 8, because 8 already belongs to the back-press button in
            // SettingsDispatchContent.
            ComponentsKt.ActionButton(R.string.settings_dev_settings, new SettingItemClickAction(this.fragment, 9), 2131230995, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
