/*
 * Shows the membership card full screen with its QR code, card number and member id, all taken
 * from the navigation arguments. While it is open, the window brightness is forced to full.
 * onViewCreated saves the previous brightness and onBackPressed puts it back. The close icon and a
 * click anywhere on the root view both run onBackPressed(true) and then pop the back stack.
 */
package uk.co.meldenia.app.ui.screens.main.membershipCard;

import app.analytics.AnalyticsEventTracker;
import app.events.MenuEvents;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import backnav.BackPressHandler;

import cardscreen.MembershipCardOverlayFragmentArgs;
import cardscreen.OverlayCallback;
import cardscreen.OverlayFragmentRef;

import common.BaseFragment;

import uk.co.meldenia.app.databinding.FragmentMembershipOverlayBinding;
import uk.co.meldenia.app.databinding.MemberIdRowBinding;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.util.FragmentViewBindingDelegate;
import uk.co.meldenia.app.ui.utils.ViewUtils;
import uk.co.meldenia.app.ui.utils.VisibilityUtils;

public final class MembershipCardOverlayFragment extends BaseFragment implements BackPressHandler {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(MembershipCardOverlayFragment.class, "binding", "getBinding()Luk/co/meldenia/app/databinding/FragmentMembershipOverlayBinding;", 0)};
    /**
     * Brightness to restore on close, read in onViewCreated. It may be -1,
     * WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, which hands control back to the system
     * setting.
     */
    public float originalBrightness;
    /**
     * Holds the navigation arguments, parsed from requireArguments() on first use; onViewCreated
     * reads it three times.
     */
    public final NavArgsLazy<MembershipCardOverlayFragmentArgs> viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MembershipCardOverlayFragmentArgs.class), this::requireArguments);
    public final FragmentViewBindingDelegate<FragmentMembershipOverlayBinding> binding;
    public final OverlayFragmentRef parentRef;

    public MembershipCardOverlayFragment() {
        super(R.layout.fragment_membership_overlay);
        this.binding = new FragmentViewBindingDelegate<>(this, FragmentMembershipOverlayBinding::bind);
        this.parentRef = new OverlayFragmentRef(this);
    }

    @Override
    public final boolean onBackPressed(boolean z) {
        // The close-click analytics event is sent only when z is true, as the click listener in
        // onViewCreated passes.
        if (z) {
            ((AnalyticsEventTracker) getAnalytics()).getAnalyticsRepository().dispatch(MenuEvents.MEMBERSHIP_CARD_EXPANDED_CLOSE_CLICKED);
        }
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            float brightness = this.originalBrightness;
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = brightness;
            window.setAttributes(params);
        }
        MembershipCardOverlayFragment fragment = (MembershipCardOverlayFragment) this.parentRef.fragment;
        // Scrolls the overlay's scroll view back to the top, but only when it is not already
        // there.
        if (fragment.getBinding().scrollView.getScrollY() != 0) {
            fragment.getBinding().scrollView.smoothScrollTo(0, 0);
        }
        // Always false, so the click listener always pops the back stack itself, and a system back
        // press is never consumed here.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsEventTracker) getAnalytics()).getAnalyticsRepository().dispatch(MenuEvents.MEMBERSHIP_CARD_EXPANDED_SCREEN_VIEWED);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MembershipCardOverlayFragmentArgs args = (MembershipCardOverlayFragmentArgs) this.viewModel.getValue();
        String str = ((MembershipCardOverlayFragmentArgs) this.viewModel.getValue()).memberId;
        // A null or blank member id becomes null, which hides the member id row further down.
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        getBinding().cardFullscreen.qrCodeCard.cardNumber.setText(((MembershipCardOverlayFragmentArgs) this.viewModel.getValue()).cardNumber);
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        // Saved before the override below; in the other order, the value restored on close would
        // be 1.0. Without a window, the fallback is 1.0, full brightness.
        this.originalBrightness = (window != null ? window.getAttributes().screenBrightness : 1.0f);
        Activity activity2 = getActivity();
        Window window2 = activity2 != null ? activity2.getWindow() : null;
        if (window2 != null) {
            WindowManager.LayoutParams params = window2.getAttributes();
            // screenBrightness ranges from 0 to 1, so 1.0 is full brightness while the QR code is
            // shown.
            params.screenBrightness = 1.0f;
            window2.setAttributes(params);
        }
        ImageView qrCodeImage = getBinding().cardFullscreen.qrCodeCard.qrCodeImage;
        ViewUtils.loadQrCode(qrCodeImage, args.qrCode, new OverlayCallback(this, 0));
        View[] viewArr = new View[2];
        ImageButton brightnessIcon = getBinding().cardFullscreen.brightnessIcon;
        viewArr[0] = brightnessIcon;
        viewArr[1] = view;
        // The close icon and the root view share one behaviour: restore brightness, log the click,
        // then leave.
        for (View view2 : Arrays.asList(viewArr)) {
            view2.setOnClickListener(v -> {
                if (!onBackPressed(true)) {
                    NavHostFragment.findNavController(this).popBackStack();
                }
            });
        }
        MemberIdRowBinding memberIdRow = getBinding().cardFullscreen.memberIdRow;
        LinearLayout this_with = (LinearLayout) memberIdRow.container;
        this_with.setVisibility(VisibilityUtils.toVisibility(!(str == null)));
        ((TextView) memberIdRow.value).setText(str);
        ImageButton imageButton = getBinding().cardFullscreen.brightnessIcon;
        imageButton.setImageResource(R.drawable.ic_close_themed);
        imageButton.setContentDescription(imageButton.getResources().getString(R.string.membership_card_close_overlay));
        for (TextView it2 : Arrays.asList(new TextView[]{getBinding().cardFullscreen.title, getBinding().cardFullscreen.subtitle})) {
            // Visibility 4 is View.INVISIBLE, so the title and subtitle keep their layout space
            // while hidden.
            it2.setVisibility(4);
        }
        for (LinearLayout container : Collections.singletonList(getBinding().cardFullscreen.detailsContainer)) {
            // Visibility 0 is View.VISIBLE.
            container.setVisibility(0);
        }
        registerCallback(new OverlayCallback(this, 1));
        // Tells accessibility services that the overlay has opened.
        view.announceForAccessibility(getResources().getString(R.string.membership_card_overlay_opened));
    }

    public final FragmentMembershipOverlayBinding getBinding() {
        return this.binding.getValue(this, $$delegatedProperties[0]);
    }
}
