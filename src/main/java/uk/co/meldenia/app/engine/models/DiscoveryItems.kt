/*
 * Builds the app-side discovery model from a parsed response. Every item whose type is null is
 * dropped from both the navigation list and the entry list.
 */
package uk.co.meldenia.app.engine.models

data class DiscoveryItems(
    val navigation: DiscoverNavigation?,
    val entries: List<DiscoveryItem>
) {
  companion object {
    /**
     * A null response gives a null result.
     */
    fun fromDiscoveryItemsResponse(response: DiscoveryItemsResponse?): DiscoveryItems? {
      if (response == null) {
        return null
      }

      // This is null when response.navigation or its entries is null; DiscoverNavigation is still
      // constructed with that null.
      val navigation = response.navigation?.entries?.map {
        DiscoveryItemResponse.fromDiscoveryItemResponse(it)
      }?.filterNotNull()?.toList()

      return DiscoveryItems(
          navigation = DiscoverNavigation(navigation),
          entries = response.entries.map { DiscoveryItemResponse.fromDiscoveryItemResponse(it) }.filterNotNull().toList()
      )
    }
  }
}
