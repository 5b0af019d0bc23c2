/*
 * Passes a cause id to the repository's detail load and returns its Result unchanged.
 */
package app.cause2

import app.repository.Result

/**
 * Loads one cause's details (the load-cause use case); the result holds the CauseDetails.
 */
class CauseLoader(val repository: CausesRepository) {
    suspend operator fun invoke(causeId: Int): Result = repository.loadCauseDetails(causeId)
}
