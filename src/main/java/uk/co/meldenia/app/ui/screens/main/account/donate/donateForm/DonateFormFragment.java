package uk.co.meldenia.app.ui.screens.main.account.donate.donateForm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import analytics.AnalyticsReporter;
import analytics.DefaultAnalyticsReporter;

import androidx.appcompat.widget.d3_2;

import backpress.BackPressHandler;

import base.BaseMainFragment;

import uk.co.meldenia.app.databinding.FragmentDonateFormBinding;

import callbacks.FragmentCallback;

import com.bumptech.glide.c_2;

import compat.CompatLock;
import compat.ContextSupport;

import donateconfirmation.DonationSubmission;

import donateform.DonateFormViewModel;
import donateform.DonateFormViewModelImpl;
import donateform.FormBindingFactory;
import donateform.FormClickListener;
import donateform.SubmittingState;

import events.DonationAmountEvent;
import events.EventTracker;
import events.ScreenEvent;

import lazy.LazyFactory;
import lazy.LazyValue;

import producers.FragmentProducer;
import producers.ViewModelInitializer;

import reflection.PropertyHandle;

import runtime.NullChecks;
import runtime.PropertyHandleImpl;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.utils.FlowObservers;

import viewbinding.FragmentViewBindingDelegate;

/**
 * Form step where the amount is entered. It submits through the view model and tracks each
 * submitted text.
 */
public final class DonateFormFragment extends BaseMainFragment implements BackPressHandler {
    public static final PropertyHandle[] $$delegatedProperties;

    public final LazyValue viewModel;
    public final FragmentViewBindingDelegate binding;

    static {
        PropertyHandle[] properties = new PropertyHandle[1];
        properties[0] = new PropertyHandleImpl(DonateFormFragment.class, "binding",
                "getBinding()Luk/co/meldenia/app/databinding/FragmentDonateFormBinding;", 0);
        $$delegatedProperties = properties;
    }

    public DonateFormFragment() {
        super(R.layout.fragment_donate_form);
        this.binding = c_2.j0(this, FormBindingFactory.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(this, 9);
        this.viewModel = LazyFactory.create(3, new ViewModelInitializer(this, ownerProducer, null, 6));
    }

    public final FragmentDonateFormBinding getBinding() {
        PropertyHandle property = $$delegatedProperties[0];
        return (FragmentDonateFormBinding) this.binding.getValue(this, property);
    }

    @Override
    public final boolean onBackPressed(boolean completed) {
        DefaultAnalyticsReporter reporter = (DefaultAnalyticsReporter) this.getAnalyticsReporter();
        // Completed and plain back presses are tracked as separate events.
        ScreenEvent event = completed ? ScreenEvent.DONATE_FORM_BACK_COMPLETED : ScreenEvent.DONATE_FORM_BACK;
        ((EventTracker) reporter.eventTracker).track(event);
        // Not consumed, so the normal back navigation follows.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DefaultAnalyticsReporter reporter = (DefaultAnalyticsReporter) this.getAnalyticsReporter();
        ((EventTracker) reporter.eventTracker).track(ScreenEvent.DONATE_FORM_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().primaryButton.setOnClickListener(new FormClickListener(this, 0));
        TextView amountInputView = this.getBinding().donationAmountEntry;
        // The entry view must be present in the layout because the text watcher is attached to it
        // next.
        NullChecks.checkExpression(amountInputView, "binding.donationAmountEntry");
        // Changes to the typed text are passed to the watcher on every edit.
        amountInputView.addTextChangedListener(new d3_2(2, this));
        this.getBinding().toolbar.setNavigationOnClickListener(new FormClickListener(this, 1));
        this.getBinding().secondaryButton.setOnClickListener(new FormClickListener(this, 2));
        LazyValue viewModel = this.viewModel;
        // State and one-off events are collected as separate flows, so each has its own callback.
        FlowObservers.collect(this, ((DonateFormViewModelImpl) (DonateFormViewModel) viewModel.getValue()).state, new FragmentCallback(15, this));
        FlowObservers.collect(this, ((DonateFormViewModelImpl) (DonateFormViewModel) viewModel.getValue()).events, new FragmentCallback(16, this));
    }

    public final void submitDonation() {
        // Hide the keyboard before submitting
        Activity activity = this.getActivity();
        // No activity, or one that is already destroyed, skips hiding the keyboard. Submission
        // still goes ahead.
        if (activity != null) {
            if (activity.isDestroyed()) {
                activity = null;
            }
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    Object lock = CompatLock.INSTANCE;
                    InputMethodManager manager = ContextSupport.getSystemService(activity, InputMethodManager.class);
                    if (manager != null) {
                        // The keyboard is hidden only when some view holds focus, because its
                        // window token is needed.
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    }
                }
            }
        }

        DonateFormViewModelImpl viewModel = (DonateFormViewModelImpl) (DonateFormViewModel) this.viewModel.getValue();
        Double amountValue = (Double) viewModel.amount.getValue();
        // A null amount, meaning nothing valid was parsed, sends no submission. The analytics
        // event below is still tracked.
        if (amountValue != null) {
            double amount = amountValue;
            // Ignore repeated submissions while one is in progress
            if (!(viewModel.state.getValue() instanceof SubmittingState)) {
                DonationSubmission submission = new DonationSubmission(viewModel, amount, 1);
                viewModel.actions.send(submission);
            }
        }

        AnalyticsReporter reporter = this.getAnalyticsReporter();
        // The raw entered text is tracked, even when it did not parse to an amount.
        String enteredAmount = this.getBinding().donationAmountEntry.getText().toString();
        DefaultAnalyticsReporter defaultReporter = (DefaultAnalyticsReporter) reporter;
        DonationAmountEvent amountEvent = new DonationAmountEvent(enteredAmount);
        ((EventTracker) defaultReporter.eventTracker).track(amountEvent);
    }
}
