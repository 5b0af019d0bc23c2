package uk.co.meldenia.app.ui.screens.main.account.donate.confirmation;

import android.os.Bundle;
import android.view.View;

import analytics.DefaultAnalyticsReporter;

import backpress.BackPressHandler;

import base.BaseMainFragment;

import uk.co.meldenia.app.databinding.FragmentDonateConfirmationBinding;

import callbacks.FragmentCallback;

import com.bumptech.glide.c_2;

import donateconfirmation.ConfirmationBindingFactory;
import donateconfirmation.ConfirmationClickListener;
import donateconfirmation.ConfirmationViewModel;
import donateconfirmation.ConfirmationViewModelImpl;
import donateconfirmation.DonateConfirmationArgs;

import events.EventTracker;
import events.ScreenEvent;

import java.text.NumberFormat;
import java.util.Locale;

import lazy.LazyFactory;
import lazy.LazyValue;

import navargs.ArgumentsLazy;

import producers.FragmentProducer;
import producers.ViewModelInitializer;

import reflection.PropertyHandle;

import runtime.ClassReferences;
import runtime.NullChecks;
import runtime.PropertyHandleImpl;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.utils.FlowObservers;

import viewbinding.FragmentViewBindingDelegate;

/**
 * Confirmation step of the donate flow. It formats the donated amount into the body text and
 * reports screen and back events.
 */
public final class DonateConfirmationFragment extends BaseMainFragment implements BackPressHandler {
    /**
     * The index into this array has to match the binding delegate, since getBinding reads entry 0.
     */
    public static final PropertyHandle[] $$delegatedProperties;

    public final ArgumentsLazy viewModel;
    public final FragmentViewBindingDelegate binding;
    public final LazyValue lazyModel;

    static {
        PropertyHandle[] properties = new PropertyHandle[1];
        properties[0] = new PropertyHandleImpl(DonateConfirmationFragment.class, "binding",
                "getBinding()Luk/co/meldenia/app/databinding/FragmentDonateConfirmationBinding;", 0);
        $$delegatedProperties = properties;
    }

    public DonateConfirmationFragment() {
        super(R.layout.fragment_donate_confirmation);
        // Navigation arguments are read lazily. amountInPence is taken from them only when the
        // view is built.
        this.viewModel = new ArgumentsLazy(ClassReferences.classOf(DonateConfirmationArgs.class), new FragmentProducer(this, 7));
        this.binding = c_2.j0(this, ConfirmationBindingFactory.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(this, 8);
        // The view model is created on first getValue, so it does not exist until onViewCreated
        // needs it.
        this.lazyModel = LazyFactory.create(3, new ViewModelInitializer(this, ownerProducer, null, 5));
    }

    public final FragmentDonateConfirmationBinding getBinding() {
        PropertyHandle property = $$delegatedProperties[0];
        return (FragmentDonateConfirmationBinding) this.binding.getValue(this, property);
    }

    @Override
    public final boolean onBackPressed(boolean completed) {
        // Only a completed back press is tracked here. The form and landing screens also track the
        // uncompleted one.
        if (completed) {
            DefaultAnalyticsReporter reporter = (DefaultAnalyticsReporter) this.getAnalyticsReporter();
            ((EventTracker) reporter.eventTracker).track(ScreenEvent.DONATE_CONFIRMATION_BACK_COMPLETED);
        }

        // Returning false leaves the back press unconsumed, so the default navigation still runs.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DefaultAnalyticsReporter reporter = (DefaultAnalyticsReporter) this.getAnalyticsReporter();
        ((EventTracker) reporter.eventTracker).track(ScreenEvent.DONATE_CONFIRMATION_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The amount argument is in pence
        this.getBinding().bodyText.setText(this.getString(R.string.donate_confirmation_body, new Object[]{NumberFormat.getCurrencyInstance(Locale.UK).format((double) ((DonateConfirmationArgs) this.viewModel.getValue()).amountInPence / 100)}));
        this.getBinding().primaryButton.setOnClickListener(new ConfirmationClickListener(this, 0));
        this.getBinding().toolbar.setNavigationOnClickListener(new ConfirmationClickListener(this, 1));
        this.getBinding().secondaryButton.setOnClickListener(new ConfirmationClickListener(this, 2));
        this.getBinding().tertiaryButton.setOnClickListener(new ConfirmationClickListener(this, 3));
        // Collection is tied to this fragment's lifecycle through FlowObservers, so UI state is
        // applied only while the view is alive.
        FlowObservers.collect(this, ((ConfirmationViewModelImpl) (ConfirmationViewModel) this.lazyModel.getValue()).uiState, new FragmentCallback(14, this));
    }
}
