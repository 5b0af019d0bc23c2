package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;

import uk.co.meldenia.app.ui.components.views.CustomBottomNavigationView;
import uk.co.meldenia.app.ui.components.views.errorbanner.ErrorBannerView;
import uk.co.meldenia.app.ui.components.views.squircle.SquircleLinearLayout;

import binding.BindingContract;

/**
 * Binds several layouts; kind 0 comes only from the typed constructor, other kinds from the
 * generic one.
 */
public final class ScreenWithBannerBinding implements BindingContract {
	public final int kind;
	public final ViewGroup squircleRoot;
	public final View body;
	public final View bottomNav;
	public final View errorBanner;
	public final View header;

	public ScreenWithBannerBinding(SquircleLinearLayout squircleRoot, FragmentContainerView body, CustomBottomNavigationView bottomNav, ErrorBannerView errorBanner, SquircleLinearLayout header) {
		kind = 0;
		this.squircleRoot = squircleRoot;
		this.header = header;
		this.body = body;
		this.bottomNav = bottomNav;
		this.errorBanner = errorBanner;
	}

	/**
	 * With this constructor, kind 1 needs a CardView root and any other value except 0 needs a
	 * LinearLayout.
	 */
	public ScreenWithBannerBinding(ViewGroup squircleRoot, View header, View body, TextView bottomNav, TextView errorBanner, int kind) {
		this.kind = kind;
		this.squircleRoot = squircleRoot;
		this.header = header;
		this.body = body;
		this.bottomNav = bottomNav;
		this.errorBanner = errorBanner;
	}

	@Override
	public View getRoot() {
		// The cast depends on kind, so passing a kind that does not match the root's class throws
		// ClassCastException at runtime.
		switch(kind) {
			case 0:
				return (SquircleLinearLayout)squircleRoot;
			case 1:
				return (CardView)squircleRoot;
			default:
				return (LinearLayout)squircleRoot;
		}
	}
}
