/*
 * Shows the membership card screen: the card with its number and QR code, and a bottom sheet of
 * help text and info cards drawn with Compose. onViewCreated wires the whole screen. It sets the
 * help text with an inline icon, starts the sheet hidden and registers a sheet state callback. It
 * also observes three view model streams: card state fills in the number and QR code, info state
 * shows or hides the sheet, and events navigate to the full-screen overlay with their arguments.
 * onResume logs the screen view and refreshes the repository. onBackPressed collapses an expanded
 * sheet.
 */
package uk.co.meldenia.app.ui.screens.main.membershipCard;

import app.ui.base.DeferredActionFragment;

import app.analytics.AnalyticsEventTracker;
import app.events.AddToGooglePayError;
import app.events.MenuEvents;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.fragment.NavHostFragment;

import backnav.BackPressHandler;

import cardscreen.BindingHolderAction;
import cardscreen.ComposableSingletons;
import cardscreen.InfoCard;
import cardscreen.InfoCardCallback;
import cardscreen.InfoCardKt;
import cardscreen.InfoClickListener;
import cardscreen.InfoSheetState;
import cardscreen.MembershipCardBindingHolder;
import cardscreen.MembershipCardBindingInflater;
import cardscreen.MembershipCardComposablesKt;
import cardscreen.MembershipCardOverlayFragmentArgs;
import cardscreen.MembershipCardState;
import cardscreen.ScreenContent;
import cardscreen.SheetLayoutListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import membership.MembershipCardRepository;
import membership.MembershipCardViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import sheets.SheetResetListener;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.databinding.FragmentMembershipCardBinding;
import uk.co.meldenia.app.databinding.MembershipCardInfoBinding;
import uk.co.meldenia.app.databinding.MembershipCardViewBinding;
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout;
import uk.co.meldenia.app.ui.utils.BottomSheetStateCallback;
import uk.co.meldenia.app.ui.utils.IconSpan;
import uk.co.meldenia.app.ui.utils.ViewUtils;
import uk.co.meldenia.app.util.FragmentViewBindingDelegate;
import wallet.QrScanValid;

public final class MembershipCardFragment extends DeferredActionFragment implements BackPressHandler, SheetResetListener {
    /**
     * Property reference passed to the binding delegate at every getValue call in getBinding.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(MembershipCardFragment.class, "binding", "getBinding()Luk/co/meldenia/app/ui/screens/main/membershipCard/MembershipCardBindingHolder;", 0)};
    /**
     * Delegate that builds the binding holder with MembershipCardBindingInflater; getBinding reads
     * it, and each view reference in this class goes through its views field.
     */
    public final FragmentViewBindingDelegate<MembershipCardBindingHolder> binding = new FragmentViewBindingDelegate<>(this, MembershipCardBindingInflater.INSTANCE);
    public final Lazy<MembershipCardViewModel> viewModel;
    /** The sheet callback added in onViewCreated, removed again on pause. */
    private BottomSheetStateCallback sheetCallback;

    public MembershipCardFragment() {
        super(R.layout.fragment_membership_card);
        // The view model is resolved through Koin on first use, in this fragment's store.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (MembershipCardViewModel) GetViewModelKt.resolveViewModel((kotlin.reflect.KClass)
                Reflection.getOrCreateKotlinClass(MembershipCardViewModel.class), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    /**
     * Builds the sheet's Compose content as a column spaced by 16. The brightness button goes
     * first, only when the state asks for it, then one InfoCardItem per info card in list order.
     * Each item gets two InfoCardCallback instances built from the same card and fragment with the
     * arguments swapped.
     */
    public static final void membershipCardContent(MembershipCardFragment fragment, MembershipCardState state, Composer composer, int changed) {
        float spacing = 16;
        MembershipCardComposablesKt.SpacedColumn(spacing, (content, contentChanged) -> {
            if (state.showBrightnessButton) {
                // Passing defaults 1 sets bit 1, so brightnessButton ignores the null modifier and
                // uses Modifier.Companion.
                fragment.brightnessButton(null, content, 64, 1);
            }
            for (InfoCard card : state.infoCards) {
                InfoCardKt.InfoCardItem(card, new InfoCardCallback(card, fragment), new InfoCardCallback(fragment, card), content, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * Info sheet text is always drawn inside LightTheme, whatever the surrounding theme.
     */
    public static final void infoContent(MembershipCardFragment fragment, InfoSheetState state, Composer composer, int changed) {
        MembershipCardComposablesKt.LightTheme((content, contentChanged) -> {
            MembershipCardComposablesKt.InfoSheetText(state, content, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    @Override
    public final boolean onBackPressed(boolean z) {
        // In BottomSheetBehavior, state 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED.
        int i = ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).getState();
        if (i == 3) {
            ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).setState(4);
            ((AnalyticsEventTracker) getAnalytics()).getAnalyticsRepository().dispatch(MenuEvents.MEMBERSHIP_CARD_INFO_SYSTEM_BACK);
            // True consumes the back press, so an expanded sheet is only collapsed and the screen
            // stays. In any other sheet state, false lets the caller handle back as usual.
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        AddToGooglePayError event;
        super.onActivityResult(i, i2, intent);
        // Only results for request code 1000 are tracked; result codes 2 and 3 both map to
        // the Google Pay error event and every other code records nothing.
        if (i == 1000) {
            if (i2 == 2) {
                event = AddToGooglePayError.INSTANCE;
            } else {
                event = i2 == 3 ? AddToGooglePayError.INSTANCE : null;
            }
            if (event != null) {
                ((AnalyticsEventTracker) getAnalytics()).getAnalyticsRepository().dispatch(event);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BottomSheetBehavior behavior = ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet);
        // Removes the same instance stored at the end of onViewCreated, since the behaviour
        // matches callbacks by that instance.
        behavior.removeBottomSheetCallback(sheetCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsEventTracker) getAnalytics()).getAnalyticsRepository().dispatch(MenuEvents.MEMBERSHIP_DASH_SCREEN_VIEWED);
        ((MembershipCardRepository) getViewModel().getRepository()).refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ComposeView composeView = ((FragmentMembershipCardBinding) getBinding().views).membershipCardInfo.composeView;
        // The composition is disposed with the fragment's view lifecycle, not the fragment's, so
        // it does not outlive a destroyed view while the fragment sits on the back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1643446302, true, new ScreenContent(this, 2)));
        ((FragmentMembershipCardBinding) getBinding().views).membershipCard.brightnessIcon.setImageResource(R.drawable.ic_brightness_off);
        ((FragmentMembershipCardBinding) getBinding().views).membershipCard.brightnessIcon.setContentDescription(getResources().getString(R.string.membership_card_open_overlay));
        MembershipCardInfoBinding this_with = ((FragmentMembershipCardBinding) getBinding().views).membershipCardInfo;
        this_with.textWithIcon.setContentDescription(getResources().getString(R.string.membership_card_help_1_content_description));
        TextView textView = this_with.textWithIcon;
        Context context = textView.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_brightness_text_span);
        // Without the drawable, the text view keeps whatever text the layout gave it and no
        // placeholder handling runs.
        if (drawable != null) {
            String string = textView.getResources().getString(R.string.membership_card_help_1);
            Integer valueOf = string.indexOf("[icon]");
            // indexOf gives -1 when the placeholder is missing, which is mapped to null so the
            // next check throws.
            if (!(valueOf.intValue() >= 0)) {
                valueOf = null;
            }
            if (valueOf == null) {
                throw new IllegalStateException("[icon] not found in string resource");
            }
            int intValue = valueOf;
            // Six is the length of "[icon]", so endIndex is just past the placeholder.
            int endIndex = intValue + 6;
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
            // Worked example with the text "A [icon] B": intValue is 2 and endIndex is 8, so the
            // text becomes "A  B". The span below then covers index 2 to 3, the character that
            // followed the placeholder, which the icon draws over.
            SpannableString spannable = new SpannableString(withoutPlaceholder.toString());
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
            // inserted at either edge.
            spannable.setSpan(new IconSpan(drawable), intValue, intValue + 1, 33);
            textView.setText(spannable);
        }
        // The sheet's content keeps clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(this_with.bottomSheetContent, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the bottom padding is replaced, with the system bars' bottom inset. The insets
            // are returned unchanged.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
            return insets;
        });
        InfoClickListener infoClickListener = new InfoClickListener(this, 0);
        this_with.infoButton.setOnClickListener(infoClickListener);
        // STATE_HIDDEN only applies to a hideable sheet, so setHideable must come before
        // setState(5). The sheet then stays hidden until the info state observer shows it.
        ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).setHideable(true);
        ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet).setState(5);
        MembershipCardBindingHolder presenter = getBinding();
        presenter.withViews.invoke(new BindingHolderAction(presenter, 2));
        FragmentMembershipCardBinding views = (FragmentMembershipCardBinding) presenter.views;
        // A touch on the card puts an expanded sheet back down, so the card is in full view.
        views.cardArea.setOnTouchListener((v, event) -> {
            BottomSheetBehavior sheet = ViewUtils.getBottomSheetBehavior(views.bottomSheet);
            if (event.getAction() == MotionEvent.ACTION_DOWN && sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            // Returning false leaves the touch unconsumed, so the card's own views still get it
            // after the sheet is collapsed.
            return false;
        });
        // One plain delegate instance is shared by every child of the sheet content and by the
        // card's title, brightness icon and member label.
        View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate();
        DispatchingLinearLayout bottomSheetContent = views.membershipCardInfo.bottomSheetContent;
        Iterator<View> it2 = ViewGroupKt.getChildren(bottomSheetContent).iterator();
        while (it2.hasNext()) {
            View $this$setCustomAccessibilityDelegate = it2.next();
            $this$setCustomAccessibilityDelegate.setAccessibilityDelegate(accessibilityDelegate);
        }

        View[] viewArr = new View[3];
        MembershipCardViewBinding membershipCard = views.membershipCard;
        TextView title = membershipCard.title;
        viewArr[0] = title;
        ImageButton brightnessIcon = membershipCard.brightnessIcon;
        viewArr[1] = brightnessIcon;
        TextView memberLabel = membershipCard.qrCodeCard.memberLabel;
        viewArr[2] = memberLabel;
        for (View $this$setCustomAccessibilityDelegate2 : Arrays.asList(viewArr)) {
            $this$setCustomAccessibilityDelegate2.setAccessibilityDelegate(accessibilityDelegate);
        }

        SheetLayoutListener listener = new SheetLayoutListener(0, presenter);
        views.bottomSheet.addOnLayoutChangeListener(listener);
        // Holds the last reported sheet state and starts at 0, which no sheet state uses. Only a
        // change reported straight from expanded (3) to collapsed (4) sends the closed event. If
        // any other state, such as dragging, is reported in between, it replaces the stored value
        // first, so the collapse that follows sends nothing.
        Ref.IntRef stateHolder = new Ref.IntRef();
        BottomSheetBehavior bottomSheetBehavior = ViewUtils.getBottomSheetBehavior(((FragmentMembershipCardBinding) getBinding().views).bottomSheet);
        // An expanded sheet that is put down again tracks the info as closed; the last state is kept
        // in stateHolder.
        BottomSheetStateCallback callback = new BottomSheetStateCallback(bottomSheetBehavior, () -> {
            // After this lambda runs, the stored state is hidden, so the next collapse is not
            // counted as closing the info.
            stateHolder.element = BottomSheetBehavior.STATE_HIDDEN;
            return Unit.INSTANCE;
        }, newState -> {
            if (stateHolder.element == BottomSheetBehavior.STATE_EXPANDED && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                ((AnalyticsEventTracker) getAnalytics()).getAnalyticsRepository().dispatch(MenuEvents.MEMBERSHIP_CARD_INFO_CLOSED);
            }
            stateHolder.element = newState;
            return Unit.INSTANCE;
        });
        // The behaviour adds a callback only once, as the callback's equality matches repeated
        // instances for one sheet.
        bottomSheetBehavior.addBottomSheetCallback(callback);
        // Kept so onPause can remove this exact instance.
        sheetCallback = callback;
        ViewUtils.observe(this, getViewModel().getCardState(), state -> {
            // The card's number and QR code, once there is one; the brightness icon opens it full screen.
            MembershipCardViewBinding card = getBinding().views.membershipCard;
            // Any state other than QrScanValid sets the number text to null and loads no QR code.
            String number = state instanceof QrScanValid ? ((QrScanValid) state).getQrCode() : null;
            card.qrCodeCard.cardNumber.setText(number);
            if (number != null) {
                ViewUtils.loadQrCode(card.qrCodeCard.qrCodeImage, number, () -> Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        });
        ViewUtils.observe(this, getViewModel().getInfoState(), state -> {
            // The sheet comes up, collapsed, once the card has a number, and goes once it has none.
            BottomSheetBehavior sheet = ViewUtils.getBottomSheetBehavior(getBinding().views.bottomSheet);
            if (!state.visible) {
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (sheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return Unit.INSTANCE;
        });
        ViewUtils.observe(this, getViewModel().getEvents(), args -> {
            // Each emitted value is the overlay's argument set, turned into a bundle for the
            // navigation action. The overlay reads it back with NavArgsLazy.
            NavHostFragment.findNavController(this).navigate(R.id.action_membershipCard_to_overlay, args.toBundle());
            return Unit.INSTANCE;
        });
        // The click only calls the view model; the navigation itself is done by the events
        // observer above.
        views.membershipCard.brightnessIcon.setOnClickListener(v -> getViewModel().openOverlay());
    }

    public final void brightnessButton(Modifier modifier, Composer composer, int changed, int defaults) {
        // A set bit 1 in defaults or a null modifier both fall back to Modifier.Companion.
        Modifier currentModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        MembershipCardComposablesKt.PrimarySurface(currentModifier, ComposableSingletons.brightnessButtonContent, composer, 0);
    }

    public final MembershipCardBindingHolder getBinding() {
        return this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final MembershipCardViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final void onSheetReset() {
    }
}
