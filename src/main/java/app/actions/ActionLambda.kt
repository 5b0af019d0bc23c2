/*
 * Runs one of two actions chosen by kind, and the public constructor used fixes that kind. Kind 0
 * tracks a mission-info view with arg, then loads streak info for arg3 on the view model's scope
 * and stores it in streakState. Any other kind tracks a home event, builds a payment request
 * carrying the stamp id, and submits it through the payments client. The tracker is Lazy, so it is
 * resolved at the first invoke.
 */
package app.actions

import app.events.HomeEvents
import app.events.MissionInfoScreenViewed
import app.analytics.AnalyticsEventTracker
import app.membership.StampPresenter
import app.parcel.PaymentApis
import app.parcel.StringPair
import app.pay.LongPreference
import app.pay.PaymentCallback
import app.pay.PaymentRequestBuilder
import app.pay.PaymentsClient
import app.pay.SuccessListener
import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Private so that kind always matches the argument types; the casts in invoke rely on that
 * pairing.
 */
class ActionLambda private constructor(
    private val kind: Int,
    private val arg: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val analytics: Lazy<AnalyticsEventTracker>
) : Function0<Any> {

    constructor(arg: String, arg2: StreakViewModel, arg3: String, analytics: Lazy<AnalyticsEventTracker>) : this(
        0,
        arg,
        arg2,
        arg3,
        analytics
    )

    constructor(arg: PaymentsClient, arg2: StampPresenter, arg3: Activity, analytics: Lazy<AnalyticsEventTracker>) : this(
        1,
        arg,
        arg2,
        arg3,
        analytics
    )

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") arg as String
                @Suppress("UNCHECKED_CAST") arg2 as StreakViewModel
                @Suppress("UNCHECKED_CAST") arg3 as String
                analytics.value.repository.track(MissionInfoScreenViewed(arg as String))
                arg2.apply {

                    scope.launch {
                        val streak = streakRepository.getStreakInfo(arg3)
                        // streakState is written only on the main dispatcher, whatever dispatcher
                        // the scope runs the fetch on.
                        withContext(Dispatchers.Main) {
                            streakState = streak
                        }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST") arg as PaymentsClient
                @Suppress("UNCHECKED_CAST") arg2 as StampPresenter
                @Suppress("UNCHECKED_CAST") arg3 as Activity
                analytics.value.repository.track(HomeEvents)
                val userId = arg2.stampData.id
                val orderId = StringPair()
                // Only the first slot of the pair is set, and it holds the stamp data id.
                orderId.first = userId
                // br goes to both the remote call and the success listener, so both routes reach
                // the same activity-backed callback.
                val br = PaymentCallback(arg3)
                // Payment API call carrying the stamp id, answered through the activity callback
                val builder = PaymentRequestBuilder()
                builder.remoteCall = LongPreference(2, orderId, br)
                builder.paymentApis = arrayOf(PaymentApis.REQUIRED_FEATURE)
                builder.checksEnabled = false
                builder.methodKey = 7288
                arg.submit(0, builder.build()).addOnSuccessListener(
                    SuccessListener(3, br)
                )
            }
        }
        return Unit
    }
}
