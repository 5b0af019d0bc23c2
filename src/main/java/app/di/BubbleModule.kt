/*
 * Declares the bubble notification manager with a view model lifecycle, so each owner gets its own
 * instance.
 */
package app.di

import android.view.accessibility.AccessibilityManager
import app.bubble.BubbleNotificationManager
import app.repository.HandlerProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The in-app bubble notifications' manager, as app.di2.DefinitionFactory kind 15 builds it (that body
 * is out of the build): the system's accessibility manager and the handler provider.
 */
val bubbleModule: Module = module {
    viewModel {
        // A new HandlerProvider is made for each instance; the accessibility manager comes from
        // the app context's system services.
        BubbleNotificationManager(androidContext().getSystemService(AccessibilityManager::class.java), HandlerProvider())
    }
}
