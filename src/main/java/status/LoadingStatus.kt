package status

/** A screen's loading state for StatusView: a progress indicator over [message]. */
class LoadingStatus(val message: String)
