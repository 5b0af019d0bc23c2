/*
 * Base for step screens that drives a UpdateLocalStreakFunction stepper over every CustomerStep
 * value. Back presses and navigateBack first move the stepper to BLANK and then call
 * onBackNavigation. Content readiness moves it to SHOW_CONTENTS and then calls onContentsShown.
 * onDestroy cancels any running animator.
 */
package app.ui.base

import analytics.BackSource
import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventTracker
import backnav.BackPressHandler as BackHandler
import steps.UpdateLocalStreakFunction

abstract class StepFragment : DeferredActionFragment, BackHandler {
    /**
     * Both layouts are wrapped in lazy, so the abstract getItemList is not called while this field
     * is being initialized, before the subclass has finished construction.
     */
    val stepper =
        UpdateLocalStreakFunction(
            fragment = this,
            steps = CustomerStep.values().toList(),
            onSettledOffset = lazy(
                DeferredLayoutAction(
                    this,
                    0
                )
            ),
            onSettledHalfWidth = lazy(
                DeferredLayoutAction(
                    this,
                    1
                )
            )
        )

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    abstract fun getItemList(): ArrayList<View>

    open fun onBackNavigation(source: BackSource) {}

    fun tracker() = analytics as AnalyticsEventTracker

    /**
     * Always returns false, so back() in the base class still pops the stack after this hook runs.
     */
    final override fun onBackPressed(isSystemBack: Boolean): Boolean {
        val source =
            if (isSystemBack)
                BackSource.SYSTEM_BACK
            else
                BackSource.TOP_BAR
        stepper.advance(CustomerStep.BLANK, null)
        onBackNavigation(source)
        return false
    }

    /** Goes back from the screen by one of its own controls, [source], which the subclass hook sees first. */
    fun navigateBack(source: BackSource) {
        stepper.advance(CustomerStep.BLANK, null)
        onBackNavigation(source)
        // The pop comes after the hook, so the hook runs while this screen is still the current
        // destination.
        findNavController().popBackStack()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // animator may be null, in which case nothing is cancelled.
        stepper.animator
            ?.cancel()
    }

    /**
     * Reached through the post made in the first onResume.
     */
    final override fun onContentReady() {
        stepper.advance(CustomerStep.SHOW_CONTENTS, null)
        onContentsShown()
    }

    open fun onContentsShown() {}
}
