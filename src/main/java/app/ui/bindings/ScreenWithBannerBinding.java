/*
 * Holds the views of one of two layouts. bind looks up the body, bottom navigation, error banner
 * and header in that order, setting id before each lookup so the NullPointerException names the
 * first missing child. It builds the shell binding only when all four exist. inflate feeds
 * activity_main into bind, and getRoot returns the root recorded by whichever constructor ran.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.views.CustomBottomNavigationView;
import uk.co.meldenia.app.ui.components.views.ErrorBannerView;
import uk.co.meldenia.app.ui.components.views.squircle.SquircleLinearLayout;

/**
 * Binds the main shell's layout (activity_main): the squircle root, its header with the error
 * banner, the body NavHostFragment and the bottom navigation. The second constructor binds a link
 * cell of a content page (indent, click area, prefix and text) instead.
 */
public final class ScreenWithBannerBinding implements ViewBinding {
	public final SquircleLinearLayout squircleRoot;
	public final FragmentContainerView body;
	public final CustomBottomNavigationView bottomNavigation;
	public final ErrorBannerView errorBanner;
	public final View header;
	public final View indentSpace;
	public final TextView toolbar;
	public final TextView recyclerview;
	/**
	 * Both constructors set this field, so getRoot works for either layout even though
	 * squircleRoot is null for a link cell.
	 */
	private final ViewGroup root;

	/**
	 * The header goes into the View-typed field that a link cell uses for its click area, and root
	 * and squircleRoot refer to the same object.
	 */
	public ScreenWithBannerBinding(SquircleLinearLayout squircleRoot, FragmentContainerView body, CustomBottomNavigationView bottomNavigation, ErrorBannerView errorBanner, SquircleLinearLayout header) {
		this.squircleRoot = squircleRoot;
		this.header = header;
		this.body = body;
		this.bottomNavigation = bottomNavigation;
		this.errorBanner = errorBanner;
		this.indentSpace = null;
		this.toolbar = null;
		this.recyclerview = null;
		this.root = squircleRoot;
	}

	/**
	 * Leaves every shell field null. The prefix is stored in toolbar and the text in recyclerview,
	 * so code reading those fields must know which constructor built the binding.
	 */
	public ScreenWithBannerBinding(LinearLayout root, Space indentSpace, LinearLayout clickArea, TextView prefix, TextView text, int kind) {
		this.squircleRoot = null;
		this.body = null;
		this.bottomNavigation = null;
		this.errorBanner = null;
		this.header = clickArea;
		this.indentSpace = indentSpace;
		this.toolbar = prefix;
		this.recyclerview = text;
		this.root = root;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static ScreenWithBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ScreenWithBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching and adds the root to parent afterwards; attachToParent true
		// with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ScreenWithBannerBinding bind(@NonNull View rootView) {
		int id = R.id.body;
		FragmentContainerView body = ViewBindings.findChildViewById(rootView, id);
		if (body != null) {
			id = R.id.bottomNavigation;
			CustomBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigation != null) {
				id = R.id.errorBanner;
				ErrorBannerView errorBanner = ViewBindings.findChildViewById(rootView, id);
				if (errorBanner != null) {
					id = R.id.header;
					SquircleLinearLayout header = ViewBindings.findChildViewById(rootView, id);
					if (header != null) {
						// The root cast throws ClassCastException if the layout's root is not a
						// SquircleLinearLayout.
						return new ScreenWithBannerBinding((SquircleLinearLayout) rootView, body, bottomNavigation, errorBanner, header);
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
