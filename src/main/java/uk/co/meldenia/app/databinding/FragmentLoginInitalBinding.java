/*
 * Typed references to the onboarding screen: a FrameLayout root with a connector view, logo,
 * pager, page indicator and two labels, one of them a TextViewWithSpinner. bind resolves them by
 * id, and in several places the field names differ from the ids.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.views.TextViewWithSpinner;
import uk.co.meldenia.app.ui.screens.login.onboarding.OnboardingConnectorView;

/** Binds fragment_login_inital, the onboarding carousel with the sign-in and create-account labels. */
public final class FragmentLoginInitalBinding implements ViewBinding {
	private final FrameLayout rootView;
	public final OnboardingConnectorView connector;
	public final ImageView logo;
	public final WormDotsIndicator onboardingPagerIndicator;
	/**
	 * Looked up by the id login; textCreateAccountLabel comes from the id loginSpinner.
	 */
	public final TextView textAlreadySignInLabel;
	public final TextViewWithSpinner textCreateAccountLabel;
	/**
	 * Not a child: bind passes the root itself, so background and getRoot() are the same
	 * FrameLayout.
	 */
	public final FrameLayout background;
	public final ViewPager2 viewPager;

	public FragmentLoginInitalBinding(FrameLayout rootView, OnboardingConnectorView connector, ImageView logo, WormDotsIndicator onboardingPagerIndicator, TextView textAlreadySignInLabel, TextViewWithSpinner textCreateAccountLabel, FrameLayout background, ViewPager2 viewPager) {
		this.rootView = rootView;
		this.connector = connector;
		this.logo = logo;
		this.onboardingPagerIndicator = onboardingPagerIndicator;
		this.textAlreadySignInLabel = textAlreadySignInLabel;
		this.textCreateAccountLabel = textCreateAccountLabel;
		this.background = background;
		this.viewPager = viewPager;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentLoginInitalBinding bind(@NonNull View rootView) {
		// The id indicator feeds onboardingPagerIndicator, the root is passed again for
		// background, and the id pager feeds viewPager; keep the arguments in constructor order
		// when editing.
		return new FragmentLoginInitalBinding((FrameLayout) rootView, required(rootView, R.id.connector), required(rootView, R.id.logo), required(rootView, R.id.indicator), required(rootView, R.id.login), required(rootView, R.id.loginSpinner), (FrameLayout) rootView, required(rootView, R.id.pager));
	}

	/**
	 * Custom view types such as OnboardingConnectorView and TextViewWithSpinner must match the
	 * layout's elements exactly or be subclasses, or the assignment throws.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
