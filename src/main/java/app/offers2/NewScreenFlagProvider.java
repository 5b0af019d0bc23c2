package app.offers2;

import kotlin.jvm.functions.Function0;

import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment;

/**
 * Returns the flag fixed at construction, boxed as a Boolean, on every call.
 */
public final class NewScreenFlagProvider implements Function0 {
    public final boolean newScreen;

    public NewScreenFlagProvider(boolean newScreen) {
        this.newScreen = newScreen;
    }

    @Override
    public final Object invoke() {
        // touches OffersFragment so its class is initialized before the flag is returned
        P7.d_2[] delegatedProperties = OffersFragment.delegatedProperties;
        return this.newScreen;
    }
}
