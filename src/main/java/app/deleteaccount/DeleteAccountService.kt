package app.deleteaccount

import app.api.account.AccountApi
import app.repository.ApiService
import app.storage.SessionManager
import uk.co.meldenia.app.engine.models.DeleteAccountRequest
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Asks the back-end to delete the signed-in member's account, through the
 * request-idam-account-deletion link.
 */
class DeleteAccountService(val session: SessionManager, private val api: ApiService) {

    /** True when the back-end accepted the deletion request for the customer. */
    suspend fun requestDeletion(customerId: String): Boolean =
        api.createApi(LinkType.RequestIDAMAccountDeletion).create(AccountApi::class.java)
            .deleteAccount(DeleteAccountRequest(customerId)).isSuccessful
}
