/*
 * One callback with no arguments; the caller of onReady decides when readiness happens.
 */
package readiness

/** A screen told when the app is ready for it (EcommHomeFragment). */
interface OnReadyListener {
    fun onReady()
}
