package app.salesforce

/** Where the Marketing Cloud set-up stands: starting, ready, or failed. */
enum class ConnectionState { INITIALISING, SUCCESS, FAILED }
