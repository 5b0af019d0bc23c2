package app.ui.base

import app.analytics.AnalyticsState
import back.BackHandler
import steps.UpdateLocalStreakFunction
import uk.co.meldenia.app.R

/**
 * Base for step screens. The stepper is built at construction, but its layout values are lazy, so
 * getItemList and resources are read only on first use.
 */
abstract class StepFragment : DeferredActionFragment, BackHandler {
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

    // The argument is ignored; the checkout steps layout is always used.
    constructor(layoutId: Int) : super(R.layout.fragment_checkout_steps)

    abstract fun getItemList(): ArrayList<Any>

    open fun onBackNavigation(eventProvider: AnalyticsState) {}

    final override fun onBackPressed(isSystemBack: Boolean): Boolean {
        val analyticsState =
            if (isSystemBack)
                AnalyticsState.SYSTEM_BACK
            else
                AnalyticsState.BACK_BUTTON
        // The stepper is reset to BLANK before the subclass hook sees the back event.
        stepper.advance(CustomerStep.BLANK, null)
        onBackNavigation(analyticsState)
        // Always false, so the press is never consumed and normal back handling still runs.
        return false
    }

    /**
     * Cancels any running stepper animation so it does not run past destruction.
     */
    final override fun onDestroy() {
        super.onDestroy()
        stepper.animator
            ?.cancel()
    }

    /**
     * Final so the order holds: SHOW_CONTENTS is applied before subclasses get onContentsShown.
     */
    final override fun onContentReady() {
        stepper.advance(CustomerStep.SHOW_CONTENTS, null)
        onContentsShown()
    }

    open fun onContentsShown() {}
}
