/*
 * Holds the bubble notification's five views; bind hands the root view to BubbleBindingFunction's
 * shared instance and returns what it builds.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bubble.BubbleBindingFunction;

/**
 * The views of fragment_bubble_notification, in the order BubbleBindingFunction builds them: the
 * root, the message text, the bubble itself (bubleView), its icon and its second text.
 */
public final class FragmentBubbleNotificationBinding implements ViewBinding {
	public final FrameLayout root;
	public final TextView bubbleText;
	public final LinearLayout bubble;
	public final ImageView extraIcon;
	public final TextView privateText;

	public FragmentBubbleNotificationBinding(FrameLayout root, TextView bubbleText, LinearLayout bubble,
			ImageView extraIcon, TextView privateText) {
		this.root = root;
		this.bubbleText = bubbleText;
		this.bubble = bubble;
		this.extraIcon = extraIcon;
		this.privateText = privateText;
	}

	/**
	 * Java callers can bind without a constructor; whatever the function returns comes back
	 * unchanged.
	 */
	public static FragmentBubbleNotificationBinding bind(View rootView) {
		return BubbleBindingFunction.Companion.getINSTANCE().invoke(rootView);
	}

	/**
	 * Declares FrameLayout rather than View, which Java permits as a covariant return, so callers
	 * need no cast.
	 */
	@Override
	public FrameLayout getRoot() {
		return this.root;
	}
}
