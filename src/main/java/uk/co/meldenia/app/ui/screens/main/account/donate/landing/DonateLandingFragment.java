package uk.co.meldenia.app.ui.screens.main.account.donate.landing;

import android.os.Bundle;
import android.view.View;

import analytics.DefaultAnalyticsReporter;

import backpress.BackPressHandler;

import base.BaseMainFragment;

import uk.co.meldenia.app.databinding.FragmentDonateLandingBinding;

import callbacks.FragmentCallback;

import com.bumptech.glide.c_2;

import donatelanding.DonateLandingViewModel;
import donatelanding.DonateLandingViewModelImpl;
import donatelanding.LandingBindingFactory;
import donatelanding.LandingClickListener;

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
 * Entry screen of the donate flow. It wires three controls and renders the landing UI state.
 */
public final class DonateLandingFragment extends BaseMainFragment implements BackPressHandler {
    public static final PropertyHandle[] $$delegatedProperties;

    public final LazyValue viewModel;
    public final FragmentViewBindingDelegate binding;

    static {
        // Entry 0 must describe the binding property, because getBinding passes it to the
        // delegate.
        PropertyHandle[] properties = new PropertyHandle[1];
        properties[0] = new PropertyHandleImpl(DonateLandingFragment.class, "binding",
                "getBinding()Luk/co/meldenia/app/databinding/FragmentDonateLandingBinding;", 0);
        $$delegatedProperties = properties;
    }

    public DonateLandingFragment() {
        super(R.layout.fragment_donate_landing);
        this.binding = c_2.j0(this, LandingBindingFactory.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(this, 11);
        // Lazily created on first access in onViewCreated, with this fragment as the owner
        // provider.
        this.viewModel = LazyFactory.create(3, new ViewModelInitializer(this, ownerProducer, null, 8));
    }

    public final FragmentDonateLandingBinding getBinding() {
        PropertyHandle property = $$delegatedProperties[0];
        return (FragmentDonateLandingBinding) this.binding.getValue(this, property);
    }

    @Override
    public final boolean onBackPressed(boolean completed) {
        DefaultAnalyticsReporter reporter = (DefaultAnalyticsReporter) this.getAnalyticsReporter();
        // Distinguishes a completed back press from a plain one in analytics.
        ScreenEvent event = completed ? ScreenEvent.DONATE_LANDING_BACK_COMPLETED : ScreenEvent.DONATE_LANDING_BACK;
        ((EventTracker) reporter.eventTracker).track(event);
        // False lets the host carry on with its own back handling.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DefaultAnalyticsReporter reporter = (DefaultAnalyticsReporter) this.getAnalyticsReporter();
        ((EventTracker) reporter.eventTracker).track(ScreenEvent.DONATE_LANDING_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getBinding().primaryButton.setOnClickListener(new LandingClickListener(this, 0));
        this.getBinding().toolbar.setNavigationOnClickListener(new LandingClickListener(this, 1));
        this.getBinding().secondaryButton.setOnClickListener(new LandingClickListener(this, 2));
        // The lifecycle-bound collection stops rendering once the view is destroyed.
        FlowObservers.collect(this, ((DonateLandingViewModelImpl) (DonateLandingViewModel) this.viewModel.getValue()).uiState, new FragmentCallback(18, this));
    }
}
