/*
 * Turns the per-type selection limits map into OfferConfigItem values, one per entry, in map
 * iteration order.
 */
package uk.co.meldenia.app.engine.models

internal fun Map<OfferType, Int>.toConfigItemList() =
    toList()
        .map { (type, count) ->
            OfferConfigItem(
                type = type,
                maximumSelections = count,
            )
        }
