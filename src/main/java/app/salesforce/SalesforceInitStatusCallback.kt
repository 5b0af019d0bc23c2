/*
 * Turns the Marketing Cloud initialisation status into a connection state for onComplete, and on
 * failure also records an exception through the owner's crash controller.
 */
package app.salesforce

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus

/**
 * Kind 10 of app.lambdas.BranchingCallback (which hands that kind on to this class): the Marketing
 * Cloud start result, passed to [onComplete] as a connection state.
 */
class SalesforceInitStatusCallback(val onComplete: (ConnectionState) -> Unit, val owner: SalesforceWrapperImpl) : (InitializationStatus) -> Unit {
    override fun invoke(status: InitializationStatus) {
        val statusCode = status.status
        // -1 reports FAILED and is logged, 1 reports SUCCESS, and any other status leaves
        // onComplete uncalled.
        if (statusCode != -1) {
            if (statusCode == 1) {
                onComplete(ConnectionState.SUCCESS)
            }
        } else {
            // onComplete runs before the report, so the state is FAILED even if recording the
            // exception throws.
            onComplete(ConnectionState.FAILED)
            owner.crashlyticsController.recordException(Exception("Salesforce: Init failed"))
        }
    }
}
