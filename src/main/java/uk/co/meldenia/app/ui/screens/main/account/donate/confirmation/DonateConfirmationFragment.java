/*
 * Shows the donation confirmation screen: on view creation it reads the amount from the navigation
 * arguments, formats it as UK currency into the body text, and attaches one shared click-listener
 * class to four targets. UI state from a Koin-resolved DonateViewModel is collected against the
 * view's lifecycle and handled by FragmentCallback. The navigation arguments, the binding and the
 * view model are each obtained lazily on first use. Analytics events are dispatched on every
 * resume and on a completed system back.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.confirmation;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsEventTracker;
import app.events.ButtonEvents;

import androidx.navigation.NavArgsLazy;

import backnav.BackPressHandler;

import common.BaseFragment;

import uk.co.meldenia.app.databinding.FragmentDonateConfirmationBinding;

import callbacks.FragmentCallback;

import donateconfirmation.ConfirmationClickListener;
import donateconfirmation.DonateConfirmationArgs;

import donation.DonateViewModel;

import extensions.LifecycleExtensionsKt;

import java.text.NumberFormat;
import java.util.Locale;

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

public final class DonateConfirmationFragment extends BaseFragment implements BackPressHandler {
    /**
     * Holds the reflected "binding" property that getBinding passes to the view-binding delegate.
     */
    public static final KProperty[] $$delegatedProperties;

    public final NavArgsLazy<DonateConfirmationArgs> viewModel;
    public final FragmentViewBindingDelegate<FragmentDonateConfirmationBinding> binding;
    public final Lazy<DonateViewModel> lazyModel;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(DonateConfirmationFragment.class, "binding",
                "getBinding()Luk/co/meldenia/app/databinding/FragmentDonateConfirmationBinding;", 0);
        $$delegatedProperties = properties;
    }

    public DonateConfirmationFragment() {
        super(R.layout.fragment_donate_confirmation);
        // Holds the navigation arguments, read from requireArguments only on the first getValue,
        // which throws IllegalStateException if the fragment has no arguments.
        this.viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DonateConfirmationArgs.class), this::requireArguments);
        this.binding = new FragmentViewBindingDelegate<>(this, FragmentDonateConfirmationBinding::bind);
        // NONE skips locking, so the first access should come from one thread; the view model
        // comes from this fragment's ViewModelStore through its Koin scope, so it outlives
        // configuration changes.
        this.lazyModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (DonateViewModel) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(DonateViewModel.class), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    public final FragmentDonateConfirmationBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentDonateConfirmationBinding) this.binding.getValue(this, property);
    }

    @Override
    public final boolean onBackPressed(boolean completed) {
        // Analytics fire only for a completed back; the method returns false either way.
        if (completed) {
            ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(ButtonEvents.CONFIRM_YOUR_DONATION_SCREEN_SYSTEM_BACK);
        }

        return false;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so returning to this screen from another one logs a fresh viewed
        // event.
        super.onResume();
        ((AnalyticsEventTracker) this.getAnalytics()).getAnalyticsRepository().dispatch(ButtonEvents.CONFIRM_YOUR_DONATION_SCREEN_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The amount argument is in pence
        this.getBinding().bodyText.setText(this.getString(R.string.donate_confirmation_body, new Object[]{NumberFormat.getCurrencyInstance(Locale.UK).format((double) ((DonateConfirmationArgs) this.viewModel.getValue()).amountInPence / 100)}));
        // The integer picks the action inside the shared listener: 0 primary button, 1 toolbar
        // navigation, 2 secondary, 3 tertiary.
        this.getBinding().primaryButton.setOnClickListener(new ConfirmationClickListener(this, 0));
        this.getBinding().toolbar.setNavigationOnClickListener(new ConfirmationClickListener(this, 1));
        this.getBinding().secondaryButton.setOnClickListener(new ConfirmationClickListener(this, 2));
        this.getBinding().tertiaryButton.setOnClickListener(new ConfirmationClickListener(this, 3));
        // Collection is tied to this fragment's view lifecycle through collectWhenStarted, so UI state is
        // applied only while the view is alive.
        LifecycleExtensionsKt.collectWhenStarted(this.getViewLifecycleOwner(), ((DonateViewModel) this.lazyModel.getValue()).getState(), new FragmentCallback(14, this));
    }
}
