/*
 * Domain counterpart of WhatsIncludedResponse that differs only in guaranteeing a non-null
 * excluded list.
 */
package uk.co.meldenia.app.engine.models

data class WhatsIncluded(
    val includedHeader: String? = null,
    val included: List<String>,
    val excludedHeader: String? = null,
    val excluded: List<String>,
    val specific: List<String>,
    val additionalInfo: String?
) {
    companion object {
        /**
         * A missing or null excluded list becomes an empty list. Every other property is passed
         * through unchanged.
         */
        fun fromWhatsIncludedResponse(response: WhatsIncludedResponse): WhatsIncluded = WhatsIncluded(
            includedHeader = response.includedHeader,
            included = response.included,
            excludedHeader = response.excludedHeader,
            excluded = response.excluded ?: emptyList(),
            specific = response.specific,
            additionalInfo = response.additionalInfo
        )
    }
}
