/*
 * Supplies the Compose content of the delete-account screen for DeleteAccountFragment, with kind
 * choosing between a back button and the main body. The body resolves a DeleteAccountViewModel
 * from the current ViewModelStoreOwner and wraps four of its no-argument methods as stored
 * function references. It bundles them into DeleteAccountInteractions, reads the current
 * DeleteAccountState from uiState and hands both to the fragment's ScreenContent. Each stored
 * object is rebuilt only when h reports its key object, the fragment or the view model, as
 * changed, or when M returns k_2.a.
 */
package app.deleteaccount;

import J7.H_2;
import Q8.Scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Q_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment;

public final class DeleteAccountScreen implements Function2 {
    /**
     * 0 selects the back-button content; every other value selects the screen body.
     */
    public final int kind;
    public final DeleteAccountFragment fragment;

    public DeleteAccountScreen(DeleteAccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Worked example: flags 2 masks with 11 to 2, so D() decides whether only R()
                    // runs. Flags 0 masks to 0 and always draws the button.
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        androidx.compose.runtime.o_2 currentComposer = androidx.compose.runtime.o_2.of(composer);
                        currentComposer.X(-727192060);
                        DeleteAccountFragment fragment = this.fragment;
                        boolean changed = currentComposer.h(fragment);
                        Object remembered = currentComposer.M();
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            // ActionLambda code 24, bound to this fragment, becomes the back
                            // handler that BackPressButton receives below.
                            remembered = new Ab.ActionLambda(24, fragment);
                            currentComposer.i0(remembered);
                        }
                        Function0 onBack = (Function0) remembered;
                        currentComposer.v(false);
                        app.ui.components.ComponentsKt.BackPressButton(2132017771, onBack, currentComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = androidx.compose.runtime.o_2.of(composer)).D()) {
                        composerImpl.R();
                    } else {
                        androidx.compose.runtime.o_2 currentComposer = androidx.compose.runtime.o_2.of(composer);
                        currentComposer.X(-1614864554);
                        // A missing owner stops composition with IllegalStateException before any
                        // view model lookup is attempted.
                        j0_2 storeOwner = N1.b_2.a(currentComposer);
                        if (storeOwner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                    .toString());
                        }
                        M1.c_2 extras = a.a_2.G(storeOwner, currentComposer);
                        Scope scope = F8.b_2.a(currentComposer);
                        // The view model is looked up by its class in the owner's ViewModelStore,
                        // using the extras from a.a_2.G and the scope from F8.b_2.a, and the
                        // result is cast to DeleteAccountViewModel.
                        e0_2 resolved = v4.a_2.f0(H_2.a(DeleteAccountViewModel.class), storeOwner.getViewModelStore(), null, extras, null, scope, null);
                        currentComposer.v(false);
                        DeleteAccountViewModel viewModel = (DeleteAccountViewModel) resolved;
                        // The four handlers below share one pattern, each under its own group key:
                        // store a FunctionReference bound to viewModel and rebuild it only when h
                        // reports the view model as changed.
                        currentComposer.X(-860114476);
                        boolean confirmChanged = currentComposer.h(viewModel);
                        Object confirmRemembered = currentComposer.M();
                        Q_2 empty = androidx.compose.runtime.k_2.a;
                        if (confirmChanged || confirmRemembered == empty) {
                            // The descriptor ()V names a method that takes no arguments and
                            // returns void. The trailing codes 20 to 23 differ for each handler.
                            Xa.FunctionReference reference = new Xa.FunctionReference(0, viewModel, DeleteAccountViewModel.class, "onConfirmClicked", "onConfirmClicked()V", 0, 20);
                            currentComposer.i0(reference);
                            confirmRemembered = reference;
                        }
                        J7.n_2 confirmReference = (J7.n_2) confirmRemembered;
                        currentComposer.v(false);
                        Function0 onConfirm = (Function0) confirmReference;
                        currentComposer.X(-860112906);
                        // Wraps onDialogYesClicked with code 21, rebuilt on the same condition as
                        // the confirm handler.
                        boolean yesChanged = currentComposer.h(viewModel);
                        Object yesRemembered = currentComposer.M();
                        if (yesChanged || yesRemembered == empty) {
                            Xa.FunctionReference reference = new Xa.FunctionReference(0, viewModel, DeleteAccountViewModel.class, "onDialogYesClicked", "onDialogYesClicked()V", 0, 21);
                            currentComposer.i0(reference);
                            yesRemembered = reference;
                        }
                        J7.n_2 yesReference = (J7.n_2) yesRemembered;
                        currentComposer.v(false);
                        Function0 onDialogYes = (Function0) yesReference;
                        currentComposer.X(-860111275);
                        // Wraps onDialogNoClicked with code 22.
                        boolean noChanged = currentComposer.h(viewModel);
                        Object noRemembered = currentComposer.M();
                        if (noChanged || noRemembered == empty) {
                            Xa.FunctionReference reference = new Xa.FunctionReference(0, viewModel, DeleteAccountViewModel.class, "onDialogNoClicked", "onDialogNoClicked()V", 0, 22);
                            currentComposer.i0(reference);
                            noRemembered = reference;
                        }
                        J7.n_2 noReference = (J7.n_2) noRemembered;
                        currentComposer.v(false);
                        Function0 onDialogNo = (Function0) noReference;
                        currentComposer.X(-860109665);
                        // Wraps consumeRequestStateFinished with code 23.
                        boolean finishedChanged = currentComposer.h(viewModel);
                        Object finishedRemembered = currentComposer.M();
                        if (finishedChanged || finishedRemembered == empty) {
                            Xa.FunctionReference reference = new Xa.FunctionReference(0, viewModel, DeleteAccountViewModel.class, "consumeRequestStateFinished",
                                    "consumeRequestStateFinished()V", 0, 23);
                            currentComposer.i0(reference);
                            finishedRemembered = reference;
                        }
                        J7.n_2 finishedReference = (J7.n_2) finishedRemembered;
                        currentComposer.v(false);
                        Function0 onFinished = (Function0) finishedReference;
                        // The handlers go in as confirm, dialog yes, dialog no, then finished.
                        // Swapping two would wire a control to the wrong view-model method.
                        DeleteAccountInteractions interactions = new DeleteAccountInteractions(onConfirm, onDialogYes, onDialogNo, onFinished);
                        // The state is read on every pass that is not skipped, so ScreenContent
                        // receives the value current at this composition.
                        DeleteAccountState state = (DeleteAccountState) androidx.compose.runtime.p_2.v(viewModel.uiState, currentComposer).getValue();
                        this.fragment.ScreenContent(state, interactions, currentComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
