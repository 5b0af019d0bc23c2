/*
 * Binds an existing LinearLayout that holds a label TextView and an icon ImageView. The label is
 * checked first, then the icon, and the NullPointerException names whichever ID was missing first.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LabelImageBinding implements ViewBinding {
	public final LinearLayout root;

	public final TextView label;

	public final ImageView image;

	public LabelImageBinding(LinearLayout root, TextView label, ImageView image) {
		this.root = root;
		this.label = label;
		this.image = image;
	}

	public static LabelImageBinding bind(View rootView) {
		int missingId = 0x7F0A0146;
		TextView label = (TextView)ViewBindings.findChildViewById(rootView, 0x7F0A0146);
		if(label != null) {
			// The icon uses the same ID as the icon looked up in IconTextBinding and
			// CardListItemBinding.
			missingId = 0x7F0A01D5;
			ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, 0x7F0A01D5);
			if(icon != null) {
				// The casts throw ClassCastException if the root or either child has a different
				// type.
				return new LabelImageBinding(((LinearLayout)rootView), label, icon);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
