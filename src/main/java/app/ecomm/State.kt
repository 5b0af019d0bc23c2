/*
 * Immutable state snapshot combining the info card, the loading state, postcode issues, an
 * optional offer and the search text.
 */
package app.ecomm

import uk.co.meldenia.app.engine.models.EcommOffer

data class EcommState(
    val infoState: InfoCardState,
    val loadingState: LoadingState,
    val errorState: List<PostcodeIssue>,
    val ecommOffer: EcommOffer?,
    val searchText: String,
)
