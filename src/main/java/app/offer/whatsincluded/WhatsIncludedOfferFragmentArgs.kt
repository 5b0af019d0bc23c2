/*
 * Holds a single required Offer navigation argument and rebuilds it from a Bundle. fromBundle
 * throws IllegalArgumentException when the offer key is absent or maps to null.
 */
package app.offer.whatsincluded

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.meldenia.app.engine.models.Offer

data class WhatsIncludedOfferFragmentArgs(
	val offer: Offer
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): WhatsIncludedOfferFragmentArgs {
			// Set before reading so that a Parcelable Offer inside the bundle is unmarshalled with
			// this app's class loader rather than the default one.
			bundle.classLoader = WhatsIncludedOfferFragmentArgs::class.java.classLoader
			val __offer : Offer?
			if (bundle.containsKey("offer")) {
				// Offer must implement Parcelable or Serializable before the raw value is cast;
				// otherwise UnsupportedOperationException is thrown even when the key exists.
				if (Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(
						Offer::class.java
					)
				) {
					__offer = bundle.get("offer") as Offer?
				} else {
					throw UnsupportedOperationException(Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__offer == null) {
					throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
			}
			return WhatsIncludedOfferFragmentArgs(__offer)
		}

	}
}
