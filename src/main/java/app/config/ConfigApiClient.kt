package app.config

import app.repository.ApiService
import app.repository.ServiceCaller
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.meldenia.app.engine.models.AppConfig
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Repository backed by the API service (the `config` link); the last fetched value is held in
 * config and served without a new call. A failed call gives no config.
 */
internal class ConfigApiClient(
    val api: ApiService,
    val callRunner: ServiceCaller,
) : ConfigRepository {

    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    var config: AppConfig? = null

    override suspend fun getConfig(): AppConfig? = config ?: withContext(coroutineDispatcher) {
        runCatching { api.createApi(LinkType.Config).create(ConfigService::class.java).fetchConfig().body() }.getOrNull()
    }?.let(AppConfig::fromConfigResponse)?.also { config = it }
}
