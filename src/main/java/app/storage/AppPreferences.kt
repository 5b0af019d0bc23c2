/*
 * Holds four nullable settings, each a property delegated to a preference helper bound to one
 * fixed key in the given SharedPreferences.
 */
package app.storage

import android.content.SharedPreferences
import app.images.ImageLoader
import com.google.android.gms.internal.measurement.J1_2

/**
 * Keys stored in [sharedPreferences]
 *
 * NOTE: DON'T CHANGE EXISTING KEYS !!!
 */
class AppPreferences(
  private val sharedPreferences: SharedPreferences,
  private val remoteConfigRepository: ImageLoader
) : ScanRepository {
  private var hasCompletedOnboarding: Boolean? by J1_2(sharedPreferences, "has_completed_onboarding")
  /**
   * The key string, not the property name, is what gets persisted, and here the two differ.
   */
  private var hasSelectedAnOffer: Boolean? by J1_2(sharedPreferences, "has_opened_offers_screen")
  private var dismissedOfferId: String? by EncryptedStringPreference(sharedPreferences, "minimized_offer_id")
  private var fetchSubscriberRetries: Int? by IntPreference(sharedPreferences, "fetch_subscriber_key_retries")
}
