/*
 * Serves as a zero-argument provider bound to one ComponentActivity, where classId selects what
 * each call returns. Cases 0 to 4, and any unmatched value, resolve a view model through the
 * activity's view model store, default creation extras and Koin scope. Case 5 builds a
 * SavedStateViewModelFactory, 6 reports the activity fully drawn, 7 wraps case 6 in a
 * FullyDrawnReporter, and 8 creates a back-press dispatcher. Results are typed Any, so callers
 * must cast to the type their classId yields.
 */
package app.screen

import E2.ListScrollTask
import J7.Lambda
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import app.auth.AbstractEngineHandler
import app.auth.AbstractStateHolder
import app.cache2.IconTextComponent
import app.login.initial.InitialViewModel
import review.InAppReviewViewModel
import b.ComponentActivity
import b.FullyDrawnReporter
import b.OnBackPressedDispatcher
import app.cache2.resolveViewModel
import z8.getKoinScope

class ViewModelProviderLambda(
    val activity: ComponentActivity, val classId: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (classId) {
            0 -> return resolveViewModel(
                CustomerSignInViewModel::class,
                activity.viewModelStore,
                null,
                activity.getDefaultViewModelCreationExtras(),
                null,
                activity.getKoinScope(),
                null
            )
            1 -> return resolveViewModel(
                AbstractEngineHandler::class,
                activity.viewModelStore,
                null,
                activity.getDefaultViewModelCreationExtras(),
                null,
                activity.getKoinScope(),
                null
            )
            2 -> return resolveViewModel(
                AbstractStateHolder::class,
                activity.viewModelStore,
                null,
                activity.getDefaultViewModelCreationExtras(),
                null,
                activity.getKoinScope(),
                null
            )
            3 -> return resolveViewModel(
                InitialViewModel::class,
                activity.viewModelStore,
                null,
                activity.getDefaultViewModelCreationExtras(),
                null,
                activity.getKoinScope(),
                null
            )
            4 -> return resolveViewModel(
                InAppReviewViewModel::class,
                activity.viewModelStore,
                null,
                activity.getDefaultViewModelCreationExtras(),
                null,
                activity.getKoinScope(),
                null
            )
            // The intent null check avoids dereferencing a missing intent. When there is none, the
            // factory gets null default arguments.
            5 -> return SavedStateViewModelFactory(
                activity.getApplication(),
                activity,
                if (activity.getIntent() != null) activity.getIntent().extras else null
            )
            6 -> {
                activity.reportFullyDrawn()
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val reportFullyDrawn = ViewModelProviderLambda(activity, 6) as Function0<Unit>
                return FullyDrawnReporter(activity.reportFullyDrawnExecutor, reportFullyDrawn)
            }
            8 -> {
                val dispatcher = OnBackPressedDispatcher(b.d_2(activity, 1))
                // Back-invoker registration applies only on API 33 and above; older versions get
                // the dispatcher alone.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration runs on the main thread. Calls from other threads post a
                    // ListScrollTask to the main looper and return the dispatcher before it is
                    // registered.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(ListScrollTask(12, activity, dispatcher))
                    } else {
                        activity.addObserverForBackInvoker(dispatcher)
                    }
                }
                return dispatcher
            }
            else -> return resolveViewModel(
                IconTextComponent::class,
                activity.viewModelStore,
                null,
                activity.getDefaultViewModelCreationExtras(),
                null,
                activity.getKoinScope(),
                null
            )
        }
    }
}
