package app.config

import app.repository.ApiService
import app.repository.ServiceCaller
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.meldenia.app.engine.models.AppConfig

/**
 * Repository backed by the API service; calls are run through callRunner and the last fetched
 * value may be held in config.
 */
class ConfigApiClient(
    val api: ApiService,
    val callRunner: ServiceCaller,
) : ConfigRepository {

    val coroutineDispatcher: CoroutineDispatcher = S7.N_2.b

    var config: AppConfig? = null
}
