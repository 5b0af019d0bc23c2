/*
 * Wraps an optional list of DiscoveryItem entries; null and an empty list are distinct values.
 */
package uk.co.meldenia.app.engine.models

data class DiscoverNavigation(val entries: List<DiscoveryItem>?)
