/*
 * Runs the opening screen of the donate flow. Three click targets share LandingClickListener and
 * are told apart by an integer. The view model's UI state is collected against the view's
 * lifecycle through FragmentCallback. The view model is resolved lazily from Koin, and the binding
 * comes from a delegate keyed by a reflected property. Screen views and back presses are reported
 * to analytics.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.landing;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsEventTracker;
import app.events.ButtonEvents;

import backnav.BackPressHandler;

import common.BaseFragment;

import uk.co.meldenia.app.databinding.FragmentDonateLandingBinding;

import callbacks.FragmentCallback;

import donatelanding.DonateLandingViewModel;
import donatelanding.DonateLandingViewModelImpl;
import donatelanding.LandingClickListener;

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

public final class DonateLandingFragment extends BaseFragment implements BackPressHandler {
    /**
     * Reflected "binding" property that getBinding hands to the delegate on every call.
     */
    public static final KProperty[] $$delegatedProperties;

    public final Lazy<DonateLandingViewModelImpl> viewModel;
    public final FragmentViewBindingDelegate<FragmentDonateLandingBinding> binding;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(DonateLandingFragment.class, "binding",
                "getBinding()Luk/co/meldenia/app/databinding/FragmentDonateLandingBinding;", 0);
        $$delegatedProperties = properties;
    }

    public DonateLandingFragment() {
        super(R.layout.fragment_donate_landing);
        this.binding = new FragmentViewBindingDelegate<>(this, FragmentDonateLandingBinding::bind);
        // Created on the first getValue, from this fragment's ViewModelStore and Koin scope, with
        // no locking.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (DonateLandingViewModelImpl) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(DonateLandingViewModelImpl.class), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    public final FragmentDonateLandingBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentDonateLandingBinding) this.binding.getValue(this, property);
    }

    @Override
    public final boolean onBackPressed(boolean completed) {
        // Distinguishes a system back press from the close button in analytics.
        ButtonEvents event = completed ? ButtonEvents.DONATE_SCREEN_SYSTEM_BACK : ButtonEvents.CLOSE_DONATE_SCREEN_CLICKED;
        ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(event);
        // Returns false for both kinds of back, after the analytics event is sent.
        return false;
    }

    @Override
    public final void onResume() {
        // Each resume logs a fresh viewed event, so returning here counts again.
        super.onResume();
        ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(ButtonEvents.DONATE_SCREEN_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 0 is the primary button, 1 toolbar navigation and 2 the secondary button, as read by the
        // listener's selector.
        this.getBinding().primaryButton.setOnClickListener(new LandingClickListener(this, 0));
        this.getBinding().toolbar.setNavigationOnClickListener(new LandingClickListener(this, 1));
        this.getBinding().secondaryButton.setOnClickListener(new LandingClickListener(this, 2));
        // Collection is keyed to getViewLifecycleOwner rather than the fragment itself, matching
        // the view that the binding reads.
        LifecycleExtensionsKt.collectWhenStarted(this.getViewLifecycleOwner(), ((DonateLandingViewModelImpl) (DonateLandingViewModel) this.viewModel.getValue()).getUiState(), new FragmentCallback(18, this));
    }
}
