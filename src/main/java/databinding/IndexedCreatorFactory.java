/*
 * View binding for the item_offer layout. inflate inflates the layout, then the constructor looks
 * up each child view once by ID and keeps it in a public final field, so the adapter reads views
 * with no further lookups. Every child is required, so a layout missing any of these IDs fails at
 * inflation, not later when a view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.meldenia.app.R;
import uk.co.meldenia.app.ui.components.views.TextViewWithSpinner;

/** Binds item_offer, one offer card of the legacy offers list (offers.OfferAdapter). */
public final class IndexedCreatorFactory implements ViewBinding {
	private final FrameLayout rootView;
	public final CardView cardContainer;
	public final ImageView offerImage;
	public final View placeholder;
	public final ImageView coopBadge;
	public final TextView headingText;
	public final TextView subheadingText;
	public final TextView statusText;
	public final Button actionButton;
	public final ImageButton infoButton;
	public final ImageView squircleImage;
	public final FrameLayout offerAddingContainer;
	public final TextViewWithSpinner spinner;

	/**
	 * Private, so bindings are only made through inflate. The lookups run in field order and stop
	 * at the first missing ID.
	 */
	private IndexedCreatorFactory(FrameLayout rootView) {
		this.rootView = rootView;
		cardContainer = required(rootView, R.id.cardContainer);
		offerImage = required(rootView, R.id.offerImage);
		placeholder = required(rootView, R.id.placeholder);
		coopBadge = required(rootView, R.id.coopBadge);
		headingText = required(rootView, R.id.headingText);
		subheadingText = required(rootView, R.id.subheadingText);
		statusText = required(rootView, R.id.statusText);
		actionButton = required(rootView, R.id.actionButton);
		infoButton = required(rootView, R.id.infoButton);
		squircleImage = required(rootView, R.id.squircleImage);
		offerAddingContainer = required(rootView, R.id.offerAddingContainer);
		spinner = required(rootView, R.id.spinner);
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static IndexedCreatorFactory inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_offer, parent, attachToParent);
		// The layout's root must be a FrameLayout; any other root type makes this cast throw.
		return new IndexedCreatorFactory((FrameLayout) root);
	}

	/**
	 * The generic return type lets each field take its view type from the assignment. A view of
	 * another type throws ClassCastException at that assignment, not inside this method.
	 */
	private static <T extends View> T required(View rootView, int id) {
		T view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			// The message gives the resource name of the ID rather than its number, so the missing
			// view can be found in the layout.
			throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
		}
		return view;
	}
}
