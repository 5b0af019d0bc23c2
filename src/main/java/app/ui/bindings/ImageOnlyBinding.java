/*
 * Inflates a layout whose root is a single ImageView and returns that view both as the bound image
 * and as the root.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
	public final ImageView image;

	public ImageOnlyBinding(ImageView image) {
		this.image = image;
	}

	public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View rootView = inflater.inflate(0x7F0D00D1, parent, false);
		if(attachToParent) {
			parent.addView(rootView);
		}
		if(rootView == null) {
			throw new NullPointerException("rootView");
		}
		// There are no child lookups; the cast requires the layout's root itself to be an
		// ImageView.
		return new ImageOnlyBinding(((ImageView)rootView));
	}

	@Override
	public View getRoot() {
		return this.image;
	}
}
