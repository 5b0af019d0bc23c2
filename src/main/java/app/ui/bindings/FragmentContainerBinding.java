package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import binding.BindingContract;

/**
 * Shares one class across three layouts; kind records which constructor ran and fixes the root's
 * cast type.
 */
public final class FragmentContainerBinding implements BindingContract {
	public final int kind;
	public final ViewGroup container;

	public FragmentContainerBinding(ConstraintLayout root, LinearLayout layout) {
		kind = 0;
		container = root;
	}

	public FragmentContainerBinding(FragmentContainerView fragmentContainer) {
		kind = 1;
		this.container = fragmentContainer;
	}

	/**
	 * Only the root is kept; the text and image arguments are not stored.
	 */
	public FragmentContainerBinding(LinearLayout root, TextView firstText, ImageView firstImage, TextView secondText, ImageView secondImage) {
		kind = 2;
		container = root;
	}

	@Override
	public View getRoot() {
		switch(kind) {
			case 0:
                // Each cast matches the type stored for that kind, so a mismatched kind throws
                // ClassCastException.
                return (ConstraintLayout)container;
			case 1:
				return (FragmentContainerView)container;
			default:
				return (LinearLayout)container;
        }
	}
}
