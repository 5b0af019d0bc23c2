package app.cause2

import S7.N_2
import android.content.res.Resources
import auth.HttpClient
import keys.AppConfig2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.navigation.routes.ArgumentSelectorFunction
import app.nudge.ContentState
import app.repository.ApiService
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.ServiceCaller
import app.repository.Success
import shared.CauseFilterCall
import uk.co.meldenia.app.engine.models.Cause
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.CauseResponse
import uk.co.meldenia.app.engine.models.CausesInfoResponse

/**
 * Repository for causes: keeps the last fetched list in memory and publishes per-cause load state
 * through responseState.
 */
class CausesRepositoryImpl(
    val api: ApiService,
    val callRunner: ServiceCaller,
    val authRepository: HttpClient,
    val nudgeRepository: ContentState,
    val resources: Resources,
    val featureFlagManager: AppConfig2,
    val coroutineDispatcher: CoroutineDispatcher = N_2.b
) : CausesRepository {
    val loadingState = MutableStateFlow<Any?>(null)
    val responseState = MutableStateFlow<CauseState?>(null)

    /**
     * Starts empty, so the first refreshCauses call always goes to the network.
     */
    var causes = emptyList<Cause>()
    /**
     * Set to the same empty list at construction; it holds no filtered results until a fetch
     * updates it.
     */
    var filteredCauses = causes
    var causesInfo: CausesInfoResponse? = null

    init {
        // Runs on its own scope built from the injected dispatcher, so this work starts as soon as
        // the repository is constructed.
        CoroutineScope(coroutineDispatcher).launch(block = EnableTopicsUseCase(this, null))
        callRunner.launchRunner<Unit>(StateObserver(this, null))
    }

    override suspend fun loadCause(causeId: Int): Result<CauseResponse?> {
        return callRunner.invokeDataCall(ConfigLoader(this, causeId, null, 1))
            .map(ArgumentSelectorFunction(29))
    }

    override suspend fun loadCauseDetails(causeId: Int): Result<*> {
        return callRunner.invokeDataCall(ConfigLoader(this, causeId, null, 0))
            .map(CustomerDataSource(2))
    }

    /**
     * max forces a network fetch even when causes is already cached.
     */
    override suspend fun refreshCauses(max: Boolean): Result<List<Cause>> {
        // Serve the cached causes unless a refresh is forced
        if (!causes.isEmpty() && !max) {
            return Success(causes)
        }

        // On success the list is handed to CauseListUpdater; a failure leaves the cached causes as
        // they were.
        val result = callRunner.invokeDataCall(CauseLinkFetcher(0, null, this))
            .map(CustomerDataSource(1))
        result.onSuccess(CauseListUpdater(this, 1))
        return result
    }

    /**
     * Always calls the network; the category is not checked against any cache.
     */
    override suspend fun filterCauses(category: CauseFilterCategory): Result<List<Cause>> {
        val result = callRunner.invokeDataCall(CauseFilterCall(category, this, null, 7))
            .map(CustomerDataSource(0))
        result.onSuccess(CauseListUpdater(this, 0))
        return result
    }

    /**
     * Every outcome, including loading, is mapped to a CauseState tagged with causeId and stored
     * in responseState before it is returned.
     */
    override suspend fun fetchCauseDetail(causeId: Int): CauseState {
        val result = callRunner.callService(true, ConfigLoader(this, causeId, null, 2))

        val causeState = when (result) {
            is Success -> CauseLoadSucceeded(causeId)
            is Failure -> CauseLoadFailed(
                causeId,
                result.errorBody?.toString(),
                result.exception
            )
            is LoadingState -> CauseLoading(causeId)
        }

        responseState.value = causeState
        // Launched again after each detail fetch, as in init.
        callRunner.launchRunner<Unit>(StateObserver(this, null))
        return causeState
    }
}
