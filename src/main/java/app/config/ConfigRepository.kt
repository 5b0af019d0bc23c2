/*
 * Declares the single suspend call that reads the app config.
 */
package app.config

import uk.co.meldenia.app.engine.models.AppConfig

/** The app's config from the back-end (the `config` link); null when it can't be had. */
interface ConfigRepository {
    suspend fun getConfig(): AppConfig?
}
