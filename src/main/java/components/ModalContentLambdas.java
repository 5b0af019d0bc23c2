/*
 * A Function2 of composer and change flags that draws one of two modal bodies, chosen by mode,
 * from two untyped fields that are cast on each call. Mode 12 takes a State and draws each of its
 * delivery, collection and locker parts that is non-null, through the available-services fragment.
 * Mode 14 hands a list and the unavailable-services fragment to AlternativeServices.
 */
package components;

import androidx.compose.runtime.Composer;
import app.ecomm.unavailable.AlternativeServiceItem;
import ecomm.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment;
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment;

/**
 * The body of a modal sheet, picked by mode: 12 is the services available sheet's services, each one
 * the answer has (first: its state, second: the fragment); 14 is the services unavailable sheet's list of
 * alternatives (first: the items, second: the fragment). Java, so that it can hand its composer to
 * the composable that draws it.
 */
@SuppressWarnings("unchecked")
public final class ModalContentLambdas implements Function2<Composer, Integer, Unit> {
    private final int mode;
    private final Object first;
    private final Object second;

    public ModalContentLambdas(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the masked flags equal 2, no argument has changed; if the composer also allows
        // skipping, the whole group is skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (mode == 12) {
            State state = (State) first;
            EcommServicesAvailableModalFragment fragment = (EcommServicesAvailableModalFragment) second;
            if (state.getDelivery() != null) fragment.renderAvailableContent(state.getDelivery(), composer, 0);
            if (state.getCollection() != null) fragment.renderUnavailableContent(state.getCollection(), composer, 0);
            if (state.getLocker() != null) fragment.renderContainer(state.getLocker(), composer, 0);
        } else if (mode == 14) {
            // Passes 0 as changed, so AlternativeServices gets no change information from here.
            ModalContentKt.AlternativeServices((List<AlternativeServiceItem>) first, (EcommServicesUnavailableModalFragment) second, composer, 0);
        } else {
            // An unknown mode throws only when the body is drawn, not when this object is built.
            throw new IllegalArgumentException("no modal content " + mode);
        }
        return Unit.INSTANCE;
    }
}
