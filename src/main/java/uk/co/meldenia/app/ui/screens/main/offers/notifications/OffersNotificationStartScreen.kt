/*
 * Picks where the offers notification sheet opens and which topics load.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import androidx.annotation.Keep

@Keep
enum class OffersNotificationStartScreen {
    ALL_TOPICS,
    CUSTOMISE_ALL_TOPICS,
    CUSTOMISE_NEW_TOPICS
}
