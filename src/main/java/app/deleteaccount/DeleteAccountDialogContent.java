/*
 * Builds the Compose content of the delete-account dialog, with one class filling three roles
 * chosen by kind. Any kind other than 0 or 1 builds a dismiss handler and calls q_2.a. It passes
 * two nested instances of this class, with kinds 0 and 1, as slots, together with the shared texts
 * lambda3 and lambda4. Kinds 0 and 1 each build a click handler and call q_2.l with lambda1 or
 * lambda2 as content. Each branch stores its DeleteAccountCallback in the composer, and it is
 * rebuilt only when h reports the fragment or callbacks as changed, or when M returns k_2.a.
 */
package app.deleteaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment;

public final class DeleteAccountDialogContent implements Function2 {
    /**
     * Chooses the branch of invoke: 0 and 1 give the two buttons, and every other value gives the
     * dialog that holds them.
     */
    public final int kind;
    public final DeleteAccountFragment fragment;
    public final DeleteAccountInteractions callbacks;

    public DeleteAccountDialogContent(DeleteAccountFragment fragment, DeleteAccountInteractions callbacks, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Worked example: flags 2 or 6 both mask with 11 to 2, so D() decides whether
                    // only R() runs. Flags 1 masks to 1, so this branch always rebuilds.
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        androidx.compose.runtime.o_2 currentComposer = androidx.compose.runtime.o_2.of(composer);
                        currentComposer.X(-2030980690);
                        DeleteAccountFragment fragment = this.fragment;
                        boolean fragmentChanged = currentComposer.h(fragment);
                        DeleteAccountInteractions callbacks = this.callbacks;
                        // The non-short-circuit | makes h run for both the fragment and the
                        // callbacks on every pass, even when the first already reports a change.
                        boolean changed = fragmentChanged | currentComposer.h(callbacks);
                        Object remembered = currentComposer.M();
                        // The click handler is recreated only when the fragment or callbacks change.
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            // Callback code 2 is wired to this first button. The second button
                            // uses 3 and the dismiss handler uses 1, so the codes must stay in
                            // step with DeleteAccountCallback.
                            remembered = new DeleteAccountCallback(fragment, callbacks, 2);
                            currentComposer.i0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        currentComposer.v(false);
                        androidx.compose.material.q_2.l(onClick, null, ComposableSingletons.lambda1, currentComposer, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 0, with its own group key, callback code 3 and lambda2 as the
            // button content.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        androidx.compose.runtime.o_2 currentComposer = androidx.compose.runtime.o_2.of(composer);
                        currentComposer.X(-2030968307);
                        DeleteAccountFragment fragment = this.fragment;
                        boolean fragmentChanged = currentComposer.h(fragment);
                        DeleteAccountInteractions callbacks = this.callbacks;
                        boolean changed = fragmentChanged | currentComposer.h(callbacks);
                        Object remembered = currentComposer.M();
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            remembered = new DeleteAccountCallback(fragment, callbacks, 3);
                            currentComposer.i0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        currentComposer.v(false);
                        androidx.compose.material.q_2.l(onClick, null, ComposableSingletons.lambda2, currentComposer, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by any kind other than 0 or 1. It builds the dialog itself around the two
            // button branches.
            default:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        androidx.compose.runtime.o_2 currentComposer = androidx.compose.runtime.o_2.of(composer);
                        currentComposer.X(-1696648318);
                        DeleteAccountFragment fragment = this.fragment;
                        boolean fragmentChanged = currentComposer.h(fragment);
                        DeleteAccountInteractions callbacks = this.callbacks;
                        boolean changed = fragmentChanged | currentComposer.h(callbacks);
                        Object remembered = currentComposer.M();
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            remembered = new DeleteAccountCallback(fragment, callbacks, 1);
                            currentComposer.i0(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        currentComposer.v(false);
                        // The two button slots are new instances of this class that share this
                        // fragment and callbacks, each wrapped by Q.f_2.b under its own key. Kind
                        // 0 and kind 1 therefore render inside the dialog this branch builds.
                        androidx.compose.material.q_2.a(onDismiss, Q.f_2.b(currentComposer, -599925965, new DeleteAccountDialogContent(fragment, callbacks, 0)), null,
                                Q.f_2.b(currentComposer, -568288843, new DeleteAccountDialogContent(fragment, callbacks, 1)), ComposableSingletons.lambda3, ComposableSingletons.lambda4, null, 0L, 0L, null, currentComposer,
                                224304, 964);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
