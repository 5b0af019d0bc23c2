/*
 * Looks Analytics up in Koin's global context on each call, so Koin must already be started.
 */
package base

import analytics.Analytics
import org.koin.mp.KoinPlatformTools

/** A screen that reports through the app's analytics, which Koin holds. */
interface AnalyticsHost {
    fun analyticsState(): Analytics = KoinPlatformTools.defaultContext().get().get(Analytics::class)
}
