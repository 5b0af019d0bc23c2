/*
 * Collects values for several flows with a single class, where mode picks what a value means and
 * how source, target and callback are used. Mode 0 turns offer states into stamp states, and 1
 * calls a function read from one of two held values. Mode 2 maps and logs postcode availability
 * results, 3 and 4 filter values before passing them downstream, and 5 forwards within a coroutine
 * context. Any other mode sets a visibility holder. Callers must pair each mode with the argument
 * types its branch casts to, or a ClassCastException is thrown.
 */
package app.wallet

import androidx.compose.runtime.S0_2
import app.analytics.AnalyticsEventTracker
import app.ecomm.EcommAvailabilityResult
import app.ecomm.EcommDependencies
import app.ecomm.PostcodeFailure
import app.ecomm.PostcodeLoading
import app.ecomm.PostcodeSuccess
import app.events.EcommercePostcodeAvailability
import app.offers.OfferIdFailure
import app.offers.OfferIdLoading
import app.offers.OfferIdState
import app.offers.OfferIdSuccess
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import app.streaks.StampAdded
import app.streaks.StampAdding
import app.streaks.StampComplete
import app.streaks.StampError
import app.streaks.StampItem
import app.streaks.StreakStateData
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext

class ResultCollector(
    val source: Any?,
    val target: Any?,
    val callback: Any?,
    val mode: Int,
) : V7.h_2<Any?> {

    // Forwards each value to the downstream collector within the given context
    constructor(downstream: V7.h_2<*>, context: CoroutineContext) : this(
        context,
        X7.y_2.b(context),
        W7.F(downstream, null),
        5,
    )

    override suspend fun a(value: Any?) {
        when (mode) {
            0 -> debounceAndEmit(value as OfferIdState)
            1 -> {
                // A true value calls the function held by target and a false one calls the
                // function held by callback, both with source.
                if (value as Boolean) {
                    ((target as S0_2<*>).value as (Any?) -> Any?).invoke(source as S1.q_2)
                } else {
                    ((callback as S0_2<*>).value as (Any?) -> Any?).invoke(source as S1.q_2)
                }
            }

            2 -> {
                val result = value as Result<*>
                val postcode = callback as String
                // Only Success logs an EcommercePostcodeAvailability event. Every case keeps the
                // postcode from callback, and a null errorCode stays null.
                val postcodeState = when (result) {
                    is Success<*> -> {
                        val analytics = (target as EcommDependencies).analytics
                        val available = (result.responseData as EcommAvailabilityResult).available
                        (analytics as AnalyticsEventTracker).eventLogger.log(
                            EcommercePostcodeAvailability(available),
                        )
                        val availability = result.responseData as EcommAvailabilityResult
                        PostcodeSuccess(
                            postcode,
                            availability.available,
                            availability.serviceAvailability,
                        )
                    }

                    is Failure -> PostcodeFailure(postcode, result.errorCode?.toInt())
                    is LoadingState -> PostcodeLoading(postcode)
                }
                (source as V7.h_2<Any?>).a(postcodeState)
            }

            3 -> {
                val flow = source as V7.f_2
                val key = flow.e.invoke(value)
                val holder = target as J7.G
                val prev = holder.d
                // A value is passed on when prev is still the W7.b_2.b marker, or when flow.f does
                // not return true for prev and the new key; only then is the key stored. If f
                // returns true for equal keys, the keys a, a, b emit the first and third values.
                if (prev === W7.b_2.b || !(flow.f.invoke(prev, key) as Boolean)) {
                    holder.d = key
                    (callback as V7.h_2<Any?>).a(value)
                }
            }

            4 -> {
                val flag = source as J7.C_2
                // Values are held back while callback returns true. The first false result sets
                // flag and is emitted, and after that every value goes straight through. Results
                // of true, true, false, true emit the third and fourth values.
                if (flag.d) {
                    (target as V7.h_2<Any?>).a(value)
                } else if (!((callback as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    flag.d = true
                    (target as V7.h_2<Any?>).a(value)
                }
            }

            5 -> {
                W7.b_2.c(
                    source as CoroutineContext,
                    value,
                    target,
                    callback as W7.F,
                )
            }

            else -> {
                // Any mode outside 0 to 5 lands here. A false value sets the holder to false
                // without calling callback.
                val shouldShow = if (value as Boolean) {
                    val animation = target as androidx.compose.animation.core.i0_2
                    ((callback as S0_2<*>).value as (Any?, Any?) -> Any?).invoke(animation.b(), animation.c.value) as Boolean
                } else {
                    false
                }
                (source as androidx.compose.runtime.j0_2<Any?>).value = shouldShow
            }
        }
    }

    // Replaces the stamp with its new state; a successfully added stamp is removed after a short delay
    suspend fun debounceAndEmit(state: OfferIdState) {
        val isLoading = state is OfferIdLoading
        val request = source as StampComplete
        // Loading maps to StampAdding, success to StampAdded and failure to StampError; any other
        // state throws.
        val item = if (isLoading) {
            StampAdding(request.id, request.data)
        } else if (state is OfferIdSuccess) {
            StampAdded(request.id, request.data)
        } else if (state is OfferIdFailure) {
            StampError(request.id, request)
        } else throw NoWhenBranchMatchedException()
        val walletState = target as WalletViewModel
        val current = walletState.stampState.value
        // If stampState is not StreakStateData, nothing is written, and the removal step below is
        // skipped too.
        if (current !is StreakStateData) return
        val stampItem = callback as StampItem
        val updated = com.google.common.util.concurrent.b_2.S(current.stampStates, item, StampMatcher(1, stampItem))
        // shouldShowError is recomputed from the new list, so it stays true while any StampError
        // remains.
        val newData = StreakStateData(
            stampStates = updated,
            shouldShowError = updated.any { it is StampError },
            useStepsUI = current.useStepsUI,
            loadedFromCacheTime = current.loadedFromCacheTime,
        )
        walletState.stampState.j(null, newData)
        // Only a success goes on to removal; loading and error entries stay in the list.
        if (state !is OfferIdSuccess) return
        S7.J_2.a(2000L)
        // The list is filtered from the state read after the wait, so changes made to stampState
        // during the wait are carried into this write.
        val latest = walletState.stampState.value
        if (latest !is StreakStateData) return
        // Removal matches on getId, so every entry with the stamp's id is dropped, not just one.
        val filtered = latest.stampStates.filter { x ->
            (x as StampItem).getId() != stampItem.getId()
        }
        walletState.stampState.j(
            null,
            StreakStateData(
                stampStates = filtered,
                shouldShowError = filtered.any { it is StampError },
                useStepsUI = latest.useStepsUI,
                loadedFromCacheTime = latest.loadedFromCacheTime,
            ),
        )
    }
}
