/*
 * Binds one of several layouts through a single class, keeping the root as a plain ViewGroup plus
 * an optional update Button. Only the kill switch layout can be inflated here; the other
 * constructors take views the caller already holds. getRoot casts the stored root to the type that
 * kind implies.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import uk.co.meldenia.app.R;

/**
 * Shares one class across several layouts (the kill switch's among them); kind records which
 * constructor ran and fixes the root's cast type.
 */
public final class FragmentContainerBinding implements ViewBinding {
	public final int kind;
	public final ViewGroup container;
	/** The kill switch's update button (layout activity_kill_switch); null for the other layouts. */
	public final Button clickToUpdate;

	public FragmentContainerBinding(ConstraintLayout root, LinearLayout layout) {
		kind = 0;
		container = root;
		clickToUpdate = null;
	}

	public FragmentContainerBinding(FragmentContainerView fragmentContainer) {
		kind = 1;
		this.container = fragmentContainer;
		clickToUpdate = null;
	}

	/**
	 * Both LinearLayout constructors set kind 2, which falls to getRoot's default branch and its
	 * LinearLayout cast.
	 */
	public FragmentContainerBinding(LinearLayout root, TextView firstText, ImageView firstImage, TextView secondText, ImageView secondImage) {
		kind = 2;
		container = root;
		clickToUpdate = null;
	}

	public FragmentContainerBinding(LinearLayout root, ImageView killSwitchImage, Button clickToUpdate) {
		kind = 2;
		container = root;
		this.clickToUpdate = clickToUpdate;
	}

	/**
	 * Inflates with no parent and never attaches. Both children are looked up before the check, so
	 * when both are absent the message names the image ID.
	 */
	public static FragmentContainerBinding inflate(LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.activity_kill_switch, null, false);
		ImageView image = rootView.findViewById(R.id.killSwitchImage);
		Button button = rootView.findViewById(R.id.clickToUpdate);
		if (image == null || button == null) {
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(image == null ? R.id.killSwitchImage : R.id.clickToUpdate));
		}
		return new FragmentContainerBinding((LinearLayout) rootView, image, button);
	}

	@Override
	public View getRoot() {
		switch(kind) {
			case 0:
                return (ConstraintLayout)container;
			case 1:
				return (FragmentContainerView)container;
			default:
				return (LinearLayout)container;
        }
	}
}
