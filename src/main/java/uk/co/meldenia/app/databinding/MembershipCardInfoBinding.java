/*
 * Gives the card screen's bottom sheet typed access to its content container, Compose host, icon
 * text and info button. bind() expects the root to be a DispatchingLinearLayout and finds the four
 * children by id beneath it. The fields then stay bound to those views for as long as the binding
 * is kept.
 */
package uk.co.meldenia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout;

/** Binds the info part of fragment_membership_card's bottom sheet. */
public final class MembershipCardInfoBinding implements ViewBinding {
	private final DispatchingLinearLayout rootView;
	/**
	 * A second DispatchingLinearLayout found inside the root; it is a separate view from rootView,
	 * since these lookups never match the root.
	 */
	public final DispatchingLinearLayout bottomSheetContent;
	public final ComposeView composeView;
	public final TextView textWithIcon;
	public final ImageButton infoButton;

	public MembershipCardInfoBinding(DispatchingLinearLayout rootView, DispatchingLinearLayout bottomSheetContent, ComposeView composeView, TextView textWithIcon, ImageButton infoButton) {
		this.rootView = rootView;
		this.bottomSheetContent = bottomSheetContent;
		this.composeView = composeView;
		this.textWithIcon = textWithIcon;
		this.infoButton = infoButton;
	}

	@NonNull
	@Override
	public DispatchingLinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MembershipCardInfoBinding bind(@NonNull View rootView) {
		return new MembershipCardInfoBinding((DispatchingLinearLayout) rootView, required(rootView, R.id.bottomSheetContent), required(rootView, R.id.composeView), required(rootView, R.id.textWithIcon), required(rootView, R.id.infoButton));
	}

	/**
	 * Returns the descendant view with that id, or throws a NullPointerException that names the
	 * id.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
