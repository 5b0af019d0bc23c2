package app.cause2

import android.content.res.Resources
import app.cause.api.CauseActionApi
import app.cause.api.CauseDetailApi
import app.cause.api.CauseFiltersApi
import app.cause.api.CauseListApi
import app.cause.api.CausesInfoApi
import app.cause.api.SelectedCauseApi
import auth.HttpClient
import keys.AppConfig2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.nudge.ContentState
import app.repository.ApiService
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.ServiceCaller
import app.repository.Success
import uk.co.meldenia.app.engine.models.Cause
import uk.co.meldenia.app.engine.models.CauseDetailResponse
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.CauseFiltersResponse
import uk.co.meldenia.app.engine.models.CauseListResponse
import uk.co.meldenia.app.engine.models.CausesInfoResponse
import uk.co.meldenia.app.engine.models.SelectedCauseResponse
import uk.co.meldenia.app.engine.models.links.LinkType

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
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CausesRepository {
    /** The member's selected cause as last loaded (a Result holding the SelectedCause, or null). */
    val loadingState = MutableStateFlow<Result?>(null)
    val responseState = MutableStateFlow<CauseSelection?>(null)

    /**
     * Starts empty, so the first refreshCauses call always goes to the network.
     */
    var causes = emptyList<Cause>()
    /**
     * Set to the same empty list at construction; it holds no filtered results until a fetch
     * updates it.
     */
    var filteredCauses = causes
    var causeFilters = emptyList<CauseFilterCategory>()
    var causesInfo: CausesInfoResponse? = null

    init {
        // Runs on its own scope built from the injected dispatcher, so this work starts as soon as
        // the repository is constructed.
        CoroutineScope(coroutineDispatcher).launch { fetchCausesInfo() }
        callRunner.launchRunner { getCauses() }
    }

    private inline fun <reified T> service(type: LinkType): T = api.createApi(type).create(T::class.java)

    override suspend fun loadCause(causeId: Int): Result {
        return callRunner.callService(false) { service<CauseDetailApi>(LinkType.CauseDetails(causeId.toString())).getCauseDetail() }
    }

    override suspend fun loadCauseDetails(causeId: Int): Result {
        return loadCause(causeId).map { (it as CauseDetailResponse).cause }
    }

    /**
     * max forces a network fetch even when causes is already cached.
     */
    override suspend fun refreshCauses(max: Boolean): Result {
        // Serve the cached causes unless a refresh is forced
        if (!causes.isEmpty() && !max) {
            return Success(causes)
        }

        // On success the list is kept; a failure leaves the cached causes as they were.
        val result = callRunner.callService(false) { service<CauseListApi>(LinkType.Causes).getCauseList() }
            .map { response -> (response as CauseListResponse).causes.map { it.cause } }
        @Suppress("UNCHECKED_CAST")
        result.onSuccess { causes = it as List<Cause> }
        return result
    }

    /**
     * Always calls the network; the category is not checked against any cache. A null category
     * asks for the whole list.
     */
    override suspend fun filterCauses(category: CauseFilterCategory?): Result {
        val link = if (category == null) LinkType.Causes else LinkType.CauseFilterSearch(category.id)
        val result = callRunner.callService(false) { service<CauseListApi>(link).getCauseList() }
            .map { response -> (response as CauseListResponse).causes.map { it.cause } }
        @Suppress("UNCHECKED_CAST")
        result.onSuccess { filteredCauses = it as List<Cause> }
        return result
    }

    /**
     * Selects the cause. Every outcome, including loading, is mapped to a CauseSelection tagged
     * with causeId and stored in responseState before it is returned.
     */
    override suspend fun fetchCauseDetail(causeId: Int): CauseSelection {
        val result = callRunner.callService(true) { service<CauseActionApi>(LinkType.SelectCause(causeId.toString())).submitCause() }

        val causeState = when (result) {
            is Success -> CauseSelected(causeId)
            is Failure -> CauseSelectionFailed(
                causeId,
                result.errorBody?.toString(),
                result.exception
            )
            is LoadingState -> CauseSelecting(causeId)
        }

        responseState.value = causeState
        // The selected cause is loaded again after each selection, as in init.
        callRunner.launchRunner { getCauses() }
        return causeState
    }

    /**
     * force fetches the categories again even when they are already cached.
     */
    override suspend fun loadCauseFilters(force: Boolean): Result {
        if (causeFilters.isNotEmpty() && !force) {
            return Success(causeFilters)
        }
        val result = callRunner.callService(false) { service<CauseFiltersApi>(LinkType.CauseFilters).getCauseFilters() }
            .map { response -> (response as CauseFiltersResponse).categories.map(CauseFilterCategory::fromCauseFilterCategoryResponse) }
        @Suppress("UNCHECKED_CAST")
        result.onSuccess { causeFilters = it as List<CauseFilterCategory> }
        return result
    }

    /**
     * Loads the member's selected cause into loadingState; the data is the SelectedCause, null
     * when none is chosen.
     */
    override suspend fun getCauses(): Result {
        loadingState.value = LoadingState()
        val result = callRunner.callService(false) { service<SelectedCauseApi>(LinkType.SelectedCause).getSelectedCause() }
            .map { (it as SelectedCauseResponse).causeSelection }
        loadingState.value = result
        return result
    }

    /** Loads the selected cause again on the shared scope. */
    fun fetchCauses() {
        callRunner.launchRunner { getCauses() }
    }

    override suspend fun fetchCausesInfo(): Result {
        causesInfo?.let { return Success(it) }
        val result = callRunner.callService(false) { service<CausesInfoApi>(LinkType.CauseInfoContent).getCausesInfo() }
        result.onSuccess { causesInfo = it as CausesInfoResponse }
        return result
    }
}
