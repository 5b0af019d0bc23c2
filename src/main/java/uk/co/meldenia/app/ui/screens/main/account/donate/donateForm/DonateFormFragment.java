/*
 * Runs the donation amount entry screen. The amount field gets a text watcher and the buttons
 * share one listener class. The view model's state and its events are each collected against the
 * view's lifecycle, with separate FragmentCallback handlers. submitDonation first hides the
 * keyboard. It then sends a DonationSubmission to the view model's actions channel only when an
 * amount is present and no submission is already running. Finally it logs the typed text to
 * analytics whatever happened. Screen views and back presses are also logged.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.donateForm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.analytics.AnalyticsEventTracker;
import app.events.ButtonEvents;
import app.events.DonatePartialAmount;

import androidx.core.content.ContextCompat;

import backnav.BackPressHandler;

import common.BaseFragment;

import uk.co.meldenia.app.databinding.FragmentDonateFormBinding;

import callbacks.FragmentCallback;

import donateconfirmation.DonationSubmission;

import donateform.AmountTextWatcher;
import donateform.DonateFormViewModel;
import donateform.DonateFormViewModelImpl;
import donateform.FormClickListener;
import donateform.SubmittingState;

import extensions.LifecycleExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import uk.co.meldenia.app.R;

import uk.co.meldenia.app.util.FragmentViewBindingDelegate;

public final class DonateFormFragment extends BaseFragment implements BackPressHandler {
    public static final KProperty[] $$delegatedProperties;

    public final Lazy<DonateFormViewModelImpl> viewModel;
    public final FragmentViewBindingDelegate<FragmentDonateFormBinding> binding;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(DonateFormFragment.class, "binding",
                "getBinding()Luk/co/meldenia/app/databinding/FragmentDonateFormBinding;", 0);
        $$delegatedProperties = properties;
    }

    public DonateFormFragment() {
        super(R.layout.fragment_donate_form);
        this.binding = new FragmentViewBindingDelegate<>(this, FragmentDonateFormBinding::bind);
        // Resolved lazily from this fragment's ViewModelStore through Koin, without locking, so
        // first access should stay on one thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (DonateFormViewModelImpl) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(DonateFormViewModelImpl.class), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    public final FragmentDonateFormBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentDonateFormBinding) this.binding.getValue(this, property);
    }

    @Override
    public final boolean onBackPressed(boolean completed) {
        // System back presses and the close button are tracked as separate events.
        ButtonEvents event = completed ? ButtonEvents.CHOOSE_DONATE_AMOUNT_SCREEN_SYSTEM_BACK : ButtonEvents.CLOSE_CHOOSE_DONATE_AMOUNT_SCREEN_CLICKED;
        ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(event);
        return false;
    }

    @Override
    public final void onResume() {
        // Logs the viewed event on each resume, including returns from later screens.
        super.onResume();
        ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(ButtonEvents.CHOOSE_DONATE_AMOUNT_SCREEN_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The listener's integer selects the action: 0 primary button, 1 toolbar navigation, 2
        // secondary button.
        this.getBinding().primaryButton.setOnClickListener(new FormClickListener(this, 0));
        TextView amountInputView = this.getBinding().donationAmountEntry;
        // Fails fast, naming the binding path in the message, if the binding yields null for the
        // amount field.
        Intrinsics.checkNotNullExpressionValue(amountInputView, "binding.donationAmountEntry");
        amountInputView.addTextChangedListener(new AmountTextWatcher(this));
        this.getBinding().toolbar.setNavigationOnClickListener(new FormClickListener(this, 1));
        this.getBinding().secondaryButton.setOnClickListener(new FormClickListener(this, 2));
        // Both collections read the same lazily created view model; the first getValue creates it.
        Lazy<DonateFormViewModelImpl> viewModel = this.viewModel;
        LifecycleExtensionsKt.collectWhenStarted(this.getViewLifecycleOwner(), ((DonateFormViewModelImpl) (DonateFormViewModel) viewModel.getValue()).state, new FragmentCallback(15, this));
        // Events flow in a second stream with their own callback, collected under the same view
        // lifecycle owner as state.
        LifecycleExtensionsKt.collectWhenStarted(this.getViewLifecycleOwner(), ((DonateFormViewModelImpl) (DonateFormViewModel) viewModel.getValue()).events, new FragmentCallback(16, this));
    }

    public final void submitDonation() {
        // Hide the keyboard before submitting
        Activity activity = this.getActivity();
        if (activity != null) {
            // A destroyed activity is treated as absent, so no system service is looked up on it.
            if (activity.isDestroyed()) {
                activity = null;
            }
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager manager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (manager != null) {
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, which leaves a keyboard
                        // shown with SHOW_FORCED on screen.
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    }
                }
            }
        }

        DonateFormViewModelImpl viewModel = (DonateFormViewModelImpl) (DonateFormViewModel) this.viewModel.getValue();
        Double amountValue = (Double) viewModel.amount.getValue();
        // A null amount skips submission entirely, but the analytics event below still fires.
        if (amountValue != null) {
            double amount = amountValue;
            // Ignore repeated submissions while one is in progress
            if (!(viewModel.state.getValue() instanceof SubmittingState)) {
                // What is sent is the view model's numeric amount, not the text currently in the
                // field.
                DonationSubmission submission = new DonationSubmission(viewModel, amount, 1);
                viewModel.actions.send(submission);
            }
        }

        // Logs the field text exactly as typed, e.g. "12.5", even when no submission was sent.
        String enteredAmount = this.getBinding().donationAmountEntry.getText().toString();
        DonatePartialAmount amountEvent = new DonatePartialAmount(enteredAmount);
        ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(amountEvent);
    }
}
