package di

import analytics.Analytics
import android.content.ComponentCallbacks
import org.koin.android.ext.android.inject

/** The app's analytics from Koin, looked up on first use. */
fun ComponentCallbacks.lazyAnalytics(): Lazy<Analytics> = inject()
