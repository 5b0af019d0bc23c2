/*
 * Declares the Play ReviewManager as one app-wide instance, along with the view model that
 * resolves it.
 */
package app.di

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import review.InAppReviewViewModel

/**
 * The in-app review: the Play review manager built from the app context (app.di2.ModuleDefinitions
 * kind 25) and InAppReviewViewModel (kind 7); InAppReviewTrigger is in sessionModule.
 */
val reviewModule: Module = module {
    // Uses the application context when there is one and falls back to androidContext() itself
    // when applicationContext is null.
    single<ReviewManager> { ReviewManagerFactory.create(androidContext().applicationContext ?: androidContext()) }
    viewModel { InAppReviewViewModel(get(), get(), get()) }
}
