/*
 * Lets code read any such model's SourceState through one property.
 */
package uk.co.meldenia.app.engine.models

import app.repository.SourceState

/**
 * A model that tells where it came from: the network or the cache.
 */
interface SourceableModel {
    val source: SourceState
}
