/*
 * Inflates a row layout with a LinearLayout root and binds its image and two TextViews. The
 * lookups run in the order image, title, subtitle. The first absent one ends the chain, and its ID
 * is named in the NullPointerException.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
	public final LinearLayout root;

	public final ImageView image;

	public final TextView title;

	public final TextView subtitle;

	public IconTextBinding(LinearLayout root, ImageView image, TextView title, TextView subtitle) {
		this.root = root;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

	public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View rootView = inflater.inflate(0x7F0D00CD, parent, false);
		if(attachToParent) {
			parent.addView(rootView);
		}
		// The icon, title and subtitle IDs are the same ones CardListItemBinding uses for its icon
		// and two values, so the two layouts share these child IDs.
		int missingId = 0x7F0A01D5;
		ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, 0x7F0A01D5);
		if(icon != null) {
			missingId = 0x7F0A032C;
			TextView title = (TextView)ViewBindings.findChildViewById(rootView, 0x7F0A032C);
			if(title != null) {
				missingId = 0x7F0A0357;
				TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, 0x7F0A0357);
				if(subtitle != null) {
					// The cast throws ClassCastException if the inflated root is not a
					// LinearLayout.
					return new IconTextBinding(((LinearLayout)rootView), icon, title, subtitle);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
