/*
 * Binds a FrameLayout container with a required overlay view and, when present, an error banner.
 * inflate always inflates the login layout and hands it to bind, which picks the constructor: kind
 * 0 if the banner is found, kind 2 if not. kind then decides which cast getRoot applies to the
 * container.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.views.ErrorBannerView;

/**
 * The caller-supplied kind must match the container's real type, or getRoot throws
 * ClassCastException. Kind 0 is the login layout (activity_login), bound with its error banner.
 */
public final class FrameContainerBinding implements ViewBinding {
	public final int kind;
	public final ViewGroup container;
	public final View overlay;
	public final ErrorBannerView errorBanner;

	/**
	 * Leaves errorBanner null. Kind 1, and any kind other than 0 or 2, makes getRoot cast the
	 * container to LinearLayout.
	 */
	public FrameContainerBinding(int kind, View overlay, ViewGroup container) {
		this.kind = kind;
		this.container = container;
		this.overlay = overlay;
		this.errorBanner = null;
	}

	public FrameContainerBinding(FrameLayout container, ErrorBannerView errorBanner, View overlay) {
		this.kind = 0;
		this.container = container;
		this.overlay = overlay;
		this.errorBanner = errorBanner;
	}

	@NonNull
	public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates without attaching and adds the root to parent afterwards, then binds it.
	 * attachToParent true with a null parent throws NullPointerException.
	 */
	@NonNull
	public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_login, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/** Binds activity_login, or, without an error banner, a card whose overlay lies over it (kind 2). */
	@NonNull
	public static FrameContainerBinding bind(@NonNull View rootView) {
		// The overlay is the only required child here. A missing banner is not an error; it
		// selects kind 2 and the banner-less constructor.
		View overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
		if (overlay == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.overlay));
		}
		ErrorBannerView errorBanner = ViewBindings.findChildViewById(rootView, R.id.errorBanner);
		if (errorBanner == null) {
			return new FrameContainerBinding(2, overlay, (FrameLayout) rootView);
		}
		return new FrameContainerBinding((FrameLayout) rootView, errorBanner, overlay);
	}

	@NonNull
	@Override
	public View getRoot() {
		switch(kind) {
			case 0:
				return (FrameLayout)container;
			case 1:
				return (LinearLayout)container;
			case 2:
				return (FrameLayout)container;
			default:
				return (LinearLayout)container;
		}
	}
}
