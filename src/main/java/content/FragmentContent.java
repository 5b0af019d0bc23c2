/*
 * Supplies a fragment's Compose content as a Function2 of composer and change flags. One class
 * serves both fragments: kind decides which composable is called and what the fragment is cast to.
 * A kind and fragment that don't match throw a ClassCastException on the first composition.
 */
package content;

import androidx.compose.runtime.Composer;
import app.cache2.HomeScreenContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment;
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging.HomePopUpMessagingFragment;

/**
 * A fragment's Compose content, picked by kind: 13 is the Discover home screen of a HomeFragment, 15 the
 * message of a HomePopUpMessagingFragment (its actions dismiss it).
 * Java, so that it can hand its composer to the composable that draws it.
 */
public final class FragmentContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object fragment;

    public FragmentContent(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the change flags allow it and the composer is skipping, the last content is kept
        // and nothing is composed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 13) {
            HomeScreenContentKt.HomeScreen((HomeFragment) fragment, composer, 0);
        } else if (kind == 15) {
            HomePopUpMessagingFragment popUp = (HomePopUpMessagingFragment) fragment;
            // The message type comes from the fragment's navigation args. The lambda dismisses the
            // pop-up and returns Unit, as Function0 requires.
            popUp.showMessageContent(popUp.getArgs().getMessageType(), () -> {
                popUp.dismiss();
                return Unit.INSTANCE;
            }, composer, 512);
        } else {
            // The constructor accepts any kind, so an unknown kind only fails here, at
            // composition.
            throw new IllegalArgumentException("no fragment content " + kind);
        }
        return Unit.INSTANCE;
    }
}
