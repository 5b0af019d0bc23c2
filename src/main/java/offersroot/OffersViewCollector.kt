package offersroot

import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment

/** While the tabbed offers' view lives, shows each tab its view model asks for. */
@Suppress("FunctionName")
fun OffersViewCollector(fragment: OffersFragment, unused: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.events.collect { fragment.tab(it) }
}
