/*
 * Holds the views of the offers screen under a LinearLayout root: the app bar, a header with its
 * button, the tabs container with its TabLayout, the swipe-configurable pager and a ComposeView.
 * bind casts the root and hands it to the private constructor. The constructor finds every view by
 * id in field order and throws on the first one absent, so a partly filled binding is never
 * returned.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.viewPager.SwipeConfigurableViewPager;

/** Binds offers_fragment, the tabbed offers (OffersFragment): app bar with header and tabs, pager, offer details. */
public final class OffersBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final AppBarLayout appBar;
	public final LinearLayout header;
	public final Button headerButton;
	public final Tabs tabs;
	public final SwipeConfigurableViewPager viewPager;
	public final ComposeView composeView;

	/** The tabs' container and its tab layout. */
	public static final class Tabs {
		public final ConstraintLayout root;
		public final TabLayout tabLayout;

		Tabs(ConstraintLayout root, TabLayout tabLayout) {
			this.root = root;
			this.tabLayout = tabLayout;
		}
	}

	private OffersBinding(LinearLayout rootView) {
		this.rootView = rootView;
		appBar = required(rootView, R.id.appBar);
		header = required(rootView, R.id.header);
		headerButton = required(rootView, R.id.headerButton);
		tabs = new Tabs(required(rootView, R.id.tabs), required(rootView, R.id.tabLayout));
		viewPager = required(rootView, R.id.offersViewPager);
		composeView = required(rootView, R.id.composeView);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OffersBinding bind(@NonNull View rootView) {
		// Throws ClassCastException unless the view is a LinearLayout.
		return new OffersBinding((LinearLayout) rootView);
	}

	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
