package app.content.link

import retrofit2.Response
import app.repository.Failure
import app.repository.Result
import app.repository.Success
import uk.co.meldenia.app.engine.models.content.BraveZo

/**
 * Wraps the page body in [Success] when the call succeeded and had a body,
 * otherwise returns an empty [Failure].
 */
internal fun parseHomeContentResponse(result: Response<BraveZo>): Result {
    val page = result.body()
    // A successful status with a null body still counts as a failure, so callers never get a
    // Success without a page.
    return if (result.isSuccessful && page != null) {
        Success(page)
    } else {
        Failure(null, null, null)
    }
}
