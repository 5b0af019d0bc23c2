/*
 * When not skipped, emits two fixed ActionButtons with click indices 3 and 4, then one
 * TextActionButton per element of items, each preceded by a q_2.e call; clicking one passes that
 * element to fragment.openAdditionalOption.
 */
package app.ui.callbacks;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material.q_2;
import androidx.compose.runtime.Composer;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.engine.models.SettingItem;
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment;

public final class SettingsOptionsContent implements Function2 {
    /**
     * Elements are cast to AdditionalRemoteConfigOption during iteration, so any other element
     * type throws ClassCastException there.
     */
    public final List items;
    public final SettingsFragment fragment;

    public SettingsOptionsContent(ArrayList arrayList, SettingsFragment settingsFragment) {
        this.items = arrayList;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComponentsKt.ActionButton(2132017741, new SettingItemClickAction(this.fragment, 3), 2131230940, composer, 0);
            q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            ComponentsKt.ActionButton(2132017778, new SettingItemClickAction(this.fragment, 4), 2131230995, composer, 0);

            // An empty list gives only the two fixed buttons; n items add n q_2.e calls and n
            // buttons.
            for (SettingItem.AdditionalRemoteConfigOption additionalRemoteConfigOption : (List<SettingItem.AdditionalRemoteConfigOption>) items) {
                q_2.e(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                // Each lambda captures its own loop element, so every button opens the option it
                // shows.
                ComponentsKt.TextActionButton(additionalRemoteConfigOption.getText(), () -> {
                    this.fragment.openAdditionalOption(additionalRemoteConfigOption);
                    return Unit.INSTANCE;
                }, 2131230995, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
