package uk.co.meldenia.app.engine.models

import r.e.a.s_2

/**
 * Wire form of the discover navigation. Its JSON adapter is the class below.
 */
@s_2(generateAdapter = true)
data class DiscoverNavigationResponse(val entries: List<DiscoveryItemResponse>?)
