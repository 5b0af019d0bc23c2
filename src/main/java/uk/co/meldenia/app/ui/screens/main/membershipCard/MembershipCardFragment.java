package uk.co.meldenia.app.ui.screens.main.membershipCard;

import app.ui.base.DeferredActionFragment;

import analytics.AnalyticsTracker;
import analytics.ResultEvent;
import analytics.ScreenEvent;
import analytics.SheetEvent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.n2_2;
import androidx.core.widget.NestedScrollView;

import backnav.BackPressHandler;

import c0.k2_2;
import c0.v_2;
import c0.w_2;

import cardscreen.BindingHolderAction;
import cardscreen.ComposableSingletons;
import cardscreen.InfoCard;
import cardscreen.InfoCardCallback;
import cardscreen.InfoClickListener;
import cardscreen.InfoSheetState;
import cardscreen.MembershipCardBindingHolder;
import cardscreen.MembershipCardBindingInflater;
import cardscreen.MembershipCardState;
import cardscreen.MembershipCardViewModel;
import cardscreen.MembershipCardViewModelImpl;
import cardscreen.ScreenContent;
import cardscreen.SheetLayoutListener;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d2.j_2;

import databinding.FragmentMembershipCardBinding;
import databinding.MembershipCardInfoBinding;
import databinding.MembershipCardViewBinding;

import g0.p1_2;
import g0.y_2;

import ib.c1_2;

import ik.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k6.m_2;

import l1.a0_2;

import membership.MembershipCardRepository;

import p2.f_2;

import qd.x_2;
import qd.z_2;

import r0.l_2;

import sheets.SheetResetListener;

import t.h0_2;

import tracking.AnalyticsHelper;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout;
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment;
import uk.co.meldenia.app.ui.utils.BottomSheetStateCallback;
import uk.co.meldenia.app.ui.utils.IconSpan;
import uk.co.meldenia.app.ui.utils.ViewUtils;

import v.h_2;
import v.k_2;

import vi.e_2;

import wd.g_2;

/**
 * Screen that shows the membership card with an info bottom sheet below it, and collapses that
 * sheet on back before letting navigation handle the press.
 */
public final class MembershipCardFragment extends DeferredActionFragment implements BackPressHandler, SheetResetListener {
    public static final g_2[] $$delegatedProperties = {new x_2(MembershipCardFragment.class, "binding", "getBinding()Luk/co/meldenia/app/ui/screens/main/membershipCard/MembershipCardBindingHolder;", 0)};
    public final d_2 binding = c_2.k0(this, MembershipCardBindingInflater.INSTANCE);
    public final dd.d_2 viewModel;

    public MembershipCardFragment() {
        super(R.layout.fragment_membership_card);
        vi.d_2 ownerProducer = new vi.d_2(this, 28);
        this.viewModel = dd.e_2.a(3, new e_2(this, ownerProducer, null, 18));
    }

    public static final void membershipCardContent(MembershipCardFragment fragment, MembershipCardState state, g0.i_2 composer, int changed) {
        y_2 startRestartGroup = (y_2) composer;
        startRestartGroup.Y(-1779551680);
        r0.i_2 modifierCompanion = r0.i_2.d;
        float spacing = 16;
        l_2 modifier = c1_2.N(modifierCompanion, spacing);
        h_2 verticalArrangement = k_2.g(spacing);
        startRestartGroup.X(-483455358);
        j1.e0_2 measurePolicy = v.y_2.a(verticalArrangement, ph.b_2.p, startRestartGroup);
        startRestartGroup.X(-1323940314);
        d2.b_2 density = (d2.b_2) startRestartGroup.k(e1_2.e);
        j_2 layoutDirection = (j_2) startRestartGroup.k(e1_2.k);
        n2_2 viewConfiguration = (n2_2) startRestartGroup.k(e1_2.p);
        a0_2 nodeConstructor = l1.h_2.b;
        n0.c_2 skippableContent = androidx.compose.ui.layout.a_2.l(modifier);
        if (!(startRestartGroup.a_4 instanceof g0.d_2)) {
            g8.g_2.M();
            throw null;
        }
        startRestartGroup.a0();
        if (startRestartGroup.L) {
            startRestartGroup.l(nodeConstructor);
        } else {
            startRestartGroup.k0();
        }
        startRestartGroup.x = false;
        g8.g_2.j0(startRestartGroup, measurePolicy, l1.h_2.f);
        g8.g_2.j0(startRestartGroup, density, l1.h_2.e);
        g8.g_2.j0(startRestartGroup, layoutDirection, l1.h_2.g);
        skippableContent.w(m_2.l(startRestartGroup, viewConfiguration, l1.h_2.h, startRestartGroup), startRestartGroup, 0);
        startRestartGroup.X(2058660585);
        startRestartGroup.X(1403957396);
        if (state.showBrightnessButton) {
            fragment.brightnessButton(null, startRestartGroup, 64, 1);
        }
        startRestartGroup.r(false);
        startRestartGroup.X(1865114352);
        for (InfoCard card : (List<InfoCard>) state.infoCards) {
            k3_2.n(card, new InfoCardCallback(card, fragment), new InfoCardCallback(fragment, card), startRestartGroup, 0);
        }
        m_2.v(startRestartGroup, false, false, true, false);
        startRestartGroup.r(false);
        p1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new li.c_2(fragment, state, changed, 10);
        }
    }

    public static final void infoContent(MembershipCardFragment fragment, InfoSheetState state, g0.i_2 composer, int changed) {
        y_2 startRestartGroup = (y_2) composer;
        startRestartGroup.Y(-689711862);
        pi.e_2.m(false, e1.c_2.s(startRestartGroup, -927235691, new h0_2(19, state, fragment)), startRestartGroup, 48, 1);
        p1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new li.c_2(fragment, state, changed, 11);
        }
    }

    @Override
    public final boolean onBackPressed(boolean z) {
        // BottomSheetBehavior state 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED, so back only
        // collapses a fully expanded sheet and reports the press as consumed.
        int i = ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).L;
        if (i == 3) {
            ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).C(4);
            ((AnalyticsTracker) ((AnalyticsHelper) getAnalytics()).tracker).track(SheetEvent.INFO_SHEET_COLLAPSED);
            return true;
        }
        // Any other sheet state, including hidden or half-expanded, leaves back to the default
        // handling.
        return false;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        ResultEvent event;
        super.onActivityResult(i, i2, intent);
        // Only results for request code 1000 are tracked; result codes 2 and 3 both map to
        // CARD_RESULT and every other code records nothing.
        if (i == 1000) {
            if (i2 == 2) {
                event = ResultEvent.CARD_RESULT;
            } else {
                event = i2 == 3 ? ResultEvent.CARD_RESULT : null;
            }
            if (event != null) {
                ((AnalyticsTracker) ((AnalyticsHelper) getAnalytics()).tracker).track(event);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Callbacks are dropped on pause because onViewCreated adds a new state callback each time
        // the view is built.
        BottomSheetBehavior behavior = ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet);
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // Clearing the callback list directly removes every callback on this behavior, including
        // any added by other code, not only the one this fragment registered.
        behavior.W.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsTracker) ((AnalyticsHelper) getAnalytics()).tracker).track(ScreenEvent.MEMBERSHIP_CARD);
        // A pending bubble notification is dismissed whenever the card becomes visible, so it does
        // not cover the card.
        BubbleNotificationFragment notificationFragment = d6.a_2.b0(this);
        if (notificationFragment != null) {
            notificationFragment.getViewModel().dismiss();
        }
        ((MembershipCardRepository) ((MembershipCardViewModelImpl) getViewModel()).repository).refreshes.b();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ComposeView composeView = ((FragmentMembershipCardBinding) getBinding().views).membershipCardInfo.composeView;
        composeView.setViewCompositionStrategy(sf.a_2.e_4);
        // The Compose info content is set before the classic views are configured; the composition
        // strategy decides when it is disposed relative to this fragment's view.
        composeView.setContent(e1.c_2.t(new ScreenContent(this, 2), true, 1643446302));
        ((FragmentMembershipCardBinding) getBinding().views).membershipCard.brightnessIcon.setImageResource(R.drawable.ic_brightness_off);
        ((FragmentMembershipCardBinding) getBinding().views).membershipCard.brightnessIcon.setContentDescription(getResources().getString(R.string.membership_card_open_overlay));
        MembershipCardInfoBinding this_with = ((FragmentMembershipCardBinding) getBinding().views).membershipCardInfo;
        this_with.textWithIcon.setContentDescription(getResources().getString(R.string.membership_card_help_1_content_description));
        TextView textView = this_with.textWithIcon;
        Context context = textView.getContext();
        Object obj = f_2.a;
        Drawable drawable = p2.b_2.b(context, R.drawable.ic_brightness_text_span);
        // If the drawable cannot be loaded, the text keeps the raw resource string, placeholder
        // included.
        if (drawable != null) {
            String string = textView.getResources().getString(R.string.membership_card_help_1);
            // Finds the first "[icon]" placeholder; the string resource must contain it, otherwise
            // setup fails with IllegalStateException.
            Integer valueOf = yd.x_2.w(string, "[icon]", 0, false, 6);
            if (!(valueOf.intValue() >= 0)) {
                valueOf = null;
            }
            if (valueOf == null) {
                throw new IllegalStateException("[icon] not found in string resource");
            }
            int intValue = valueOf;
            // The placeholder is six characters, so for "Tap [icon] to brighten" the start is 4
            // and the end is 10.
            int endIndex = intValue + 6;
            // This can only fail if the addition overflows, since the placeholder length is fixed.
            if (endIndex < intValue) {
                throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (" + intValue + ").");
            }
            // Remove the "[icon]" placeholder from the text
            CharSequence withoutPlaceholder;
            if (endIndex == intValue) {
                withoutPlaceholder = string.subSequence(0, string.length());
            } else {
                StringBuilder builder = new StringBuilder(string.length() - (endIndex - intValue));
                builder.append(string, 0, intValue);
                builder.append(string, endIndex, string.length());
                withoutPlaceholder = builder;
            }
            SpannableString spannable = new SpannableString(withoutPlaceholder.toString());
            // The span covers the single character that now sits where the placeholder began, so
            // the icon is drawn over it; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. With "Tap [icon] to
            // brighten" the text becomes "Tap  to brighten" and the span covers index 4 to 5.
            spannable.setSpan(new IconSpan(drawable), intValue, intValue + 1, 33);
            textView.setText(spannable);
        }
        com.bumptech.glide.d_2.f0(this, new androidx.compose.ui.platform.m0_2(26, this_with));
        InfoClickListener infoClickListener = new InfoClickListener(this, 0);
        this_with.infoButton.setOnClickListener(infoClickListener);
        // Hideable must be set before the state is set to 5 (STATE_HIDDEN), because a behavior
        // that is not hideable refuses the hidden state.
        ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).A(true);
        // The sheet starts hidden and is only shown by later state changes.
        ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).C(5);
        MembershipCardBindingHolder presenter = getBinding();
        presenter.withViews.invoke(new BindingHolderAction(presenter, 2));
        FragmentMembershipCardBinding views = (FragmentMembershipCardBinding) presenter.views;
        views.cardArea.setOnTouchListener(new v9.k_2(2, presenter));
        v.c1_2 accessibilityDelegate = new v.c1_2(22, presenter);
        DispatchingLinearLayout bottomSheetContent = views.membershipCardInfo.bottomSheetContent;
        // Every child of the sheet content and the key card views below share one accessibility
        // delegate, so screen reader behaviour is the same on both.
        Iterator it2 = com.bumptech.glide.e_2.A(bottomSheetContent).iterator();
        while (it2.hasNext()) {
            View $this$setCustomAccessibilityDelegate = (View) it2.next();
            $this$setCustomAccessibilityDelegate.setAccessibilityDelegate(new v9.s_2(1, accessibilityDelegate));
        }

        View[] viewArr = new View[3];
        MembershipCardViewBinding membershipCard = views.membershipCard;
        TextView title = membershipCard.title;
        viewArr[0] = title;
        ImageButton brightnessIcon = membershipCard.brightnessIcon;
        viewArr[1] = brightnessIcon;
        TextView memberLabel = membershipCard.qrCodeCard.memberLabel;
        viewArr[2] = memberLabel;
        for (View $this$setCustomAccessibilityDelegate2 : (List<View>) ed.y_2.f(viewArr)) {
            $this$setCustomAccessibilityDelegate2.setAccessibilityDelegate(new v9.s_2(1, accessibilityDelegate));
        }

        SheetLayoutListener listener = new SheetLayoutListener(0, presenter);
        // The layout listener lets the holder react whenever the sheet's size changes, for example
        // when info content is added.
        views.bottomSheet.addOnLayoutChangeListener(listener);
        z_2 stateHolder = new z_2();
        BottomSheetBehavior bottomSheetBehavior = ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet);
        BottomSheetStateCallback callback = new BottomSheetStateCallback(bottomSheetBehavior, new androidx.compose.ui.platform.m0_2(27, this), new h0_2(20, this, stateHolder));
        ArrayList arrayList = bottomSheetBehavior.W;
        // The contains check stops the same callback being added twice; it only works if the
        // callback's equality matches repeated instances.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        // The observers are tied to this fragment, so they are rebuilt on each view creation
        // together with the sheet callback.
        ViewUtils.observe(this, ((MembershipCardViewModelImpl) getViewModel()).cardState, new e0.i_2(24, this));
        ViewUtils.observe(this, ((MembershipCardViewModelImpl) getViewModel()).infoState, new e0.i_2(25, this));
        ViewUtils.observe(this, ((MembershipCardViewModelImpl) getViewModel()).events, new e0.i_2(26, this));
    }

    public final void brightnessButton(l_2 modifier, g0.i_2 composer, int changed, int defaults) {
        y_2 startRestartGroup = (y_2) composer;
        startRestartGroup.Y(-1112609688);
        // Bit 0 of defaults means the caller left the modifier out, so the empty modifier is used.
        int useDefaultModifier = defaults & 1;
        int dirty;
        l_2 currentModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = changed | (startRestartGroup.e(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The body is skipped only when the modifier is known to be unchanged and the composer
        // allows skipping.
        if ((dirty & 11) == 2 && startRestartGroup.y()) {
            startRestartGroup.R();
        } else {
            if (useDefaultModifier != 0) {
                currentModifier = r0.i_2.d;
            }
            d6.a_2.h(currentModifier, z.g_2.a(4), ((v_2) startRestartGroup.k(w_2.a_4)).b(), 0L, null, 0.0F, ComposableSingletons.brightnessButtonContent, startRestartGroup, dirty & 14 | 0x180000, 56);
        }
        p1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            // The restart lambda passes the original changed flags, not dirty, so a recomposition
            // works out the changes again.
            endRestartGroup.d = new k2_2(this, currentModifier, changed, defaults, 8);
        }
    }

    public final MembershipCardBindingHolder getBinding() {
        return (MembershipCardBindingHolder) this.binding.a(this, $$delegatedProperties[0]);
    }

    public final MembershipCardViewModel getViewModel() {
        return (MembershipCardViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onSheetReset() {
    }
}
