/*
 * Declares the analytics singletons. The first tracker receives every EventTracker binding, and
 * that list includes the second-generation tracker bound below.
 */
package app.di

import app.analytics2.AnalyticsTracker as AnalyticsTrackerV2
import app.events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Analytics: the trackers and global parameters. Its module body, app.di.DiModuleBlock variant 0, is
 * out of the build (see networkModule); the event mapper (tracking.AnalyticsEventTracker) joins when
 * it comes in.
 */
val analyticsModule: Module = module {
    // getAll runs once, when this single is first made, so the list holds the EventTracker
    // bindings loaded at that time.
    single { AnalyticsTracker(get(), getAll<EventTracker>()) }
    single { GlobalParametersProvider(get()) }
    single { AnalyticsTrackerV2(get(), get(), get(), get()) } binds arrayOf(EventTracker::class)
}
