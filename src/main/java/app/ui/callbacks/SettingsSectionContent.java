/*
 * Emits the settings screen's first block: three ActionButtons with click indices 0, 1 and 2 on
 * the same fragment, separated by two q_2.e calls, unless the composer skips the group.
 */
package app.ui.callbacks;

import androidx.compose.material.q_2;
import androidx.compose.runtime.Composer;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment;

public final class SettingsSectionContent implements Function2 {
    /**
     * Shared by all three click actions.
     */
    public final SettingsFragment fragment;

    public SettingsSectionContent(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the changed bits masked with 11 equal 2 and the composer is skipping;
        // changed 2 or 6 may skip, while 0 or 4 always run.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Click indices run across the whole screen: 0-2 here, 3-4 in the options block, 5-7
            // in the footer (9 for dev settings) and 8 on the back button. Keep them unique.
            ComponentsKt.ActionButton(2132017775, new SettingItemClickAction(this.fragment, 0), 2131230995, composer, 0);
            q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            ComponentsKt.ActionButton(2132017776, new SettingItemClickAction(this.fragment, 1), 2131230995, composer, 0);
            q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            ComponentsKt.ActionButton(2132017732, new SettingItemClickAction(this.fragment, 2), 2131230995, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
