/*
 * Stores each set-up outcome it receives in the manager's initialisation state, so the latest call
 * wins.
 */
package app.salesforce

/** Receives the outcome of the Marketing Cloud set-up and records it as the manager's state. */
class InitCallback(private val manager: SalesforceSubscriberManager, val kind: Int) : (ConnectionState) -> Unit {
    override fun invoke(result: ConnectionState) {
        manager.initialisationState.value = result
    }
}
