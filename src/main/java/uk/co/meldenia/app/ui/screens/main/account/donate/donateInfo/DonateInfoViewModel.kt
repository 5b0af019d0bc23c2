/*
 * Fetches the donate info on demand and publishes its introduction as a list of content items.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.donateInfo

import app.customer.CustomerRepository2
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.content.ContentItem

/** The donate info page: the content of the donate info link, empty until it loads or when it can't. */
class DonateInfoViewModel(private val customerRepository: CustomerRepository2) : ScopedViewModel(null) {
    val state = MutableStateFlow<List<ContentItem>>(emptyList())

    /** Loads the content, on each view of the page. */
    fun init() {
        scope.launch {
            // A thrown error, a null body or a null introduction leaves state as it was, so a
            // repeated call overwrites it only on success.
            runCatching { customerRepository.fetchDonateInfo().body()?.introduction }.getOrNull()?.let { state.value = it }
        }
    }
}
