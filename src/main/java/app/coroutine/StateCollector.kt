// ChildCancelledException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.ecomm.Available
import app.ecomm.EcommSearchViewModel
import app.ecomm.EmitGoToNativeOnboarding
import app.ecomm.EmitPostcodeNotAvailable
import app.ecomm.EncodePostcodeSearch
import app.ecomm.InfoCardStateLoading
import app.ecomm.LoadingState
import app.ecomm.PostcodeFailure
import app.ecomm.PostcodeIssue
import app.ecomm.PostcodeLoading
import app.ecomm.PostcodeSuccess
import app.ecomm.SearchState
import app.events.EligibilitySource
import app.events.SettingsEvents
import app.flow.CollectorBlock
import app.flow.CollectorLambda
import app.input.ConfigParams
import app.input.ConfigStore
import app.jobs.JobHolder
import app.state.CheckoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

// Shared collector; sourceIndex selects which call site's behaviour runs.
class StateCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val sourceIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts first to fourth to the types its call site passes, so a sourceIndex that
     * does not match those arguments throws ClassCastException on the first value.
     */
    override suspend fun emit(value: Any?) {
        when (sourceIndex) {
            0 -> {
                val loading = value as Boolean
                val session = first as LoadSession
                // A true value starts a session only while the session is still active; false, or
                // an inactive session, ends it, so endSession can run on many values in a row.
                if (loading && session.isActive()) {
                    val target = third as CheckoutState
                    // The session starts from the checkout state's current value and mapping as
                    // they are at this emission.
                    SessionHelper.startSession(second as ConfigStore, session, target.currentValue(), fourth as ConfigParams, target.mapping)
                } else {
                    SessionHelper.endSession(session)
                }
            }

            // Branch 1 maps each search result onto the view model's card, loading flag, issues
            // and message, then launches any follow-up work.
            1 -> {
                val state = value as SearchState
                val vm = first as EcommSearchViewModel

                when (state) {
                    is PostcodeSuccess -> {
                        // An unavailable postcode shows InfoCardStateLoading, the same as a
                        // failure, while PostcodeLoading leaves the card unchanged.
                        vm.infoCardState = if (state.available) {
                            // For example, postcode "ab1 2cd" is shown as "AB1 2CD".
                            Available(state.postcode.uppercase())
                        } else {
                            InfoCardStateLoading
                        }
                    }
                    is PostcodeLoading -> Unit
                    is PostcodeFailure -> {
                        vm.infoCardState = InfoCardStateLoading
                    }
                }
                
                // Only PostcodeLoading uses the LoadingState passed in second; every other result
                // resets it to NOT_LOADING.
                vm.loadingState = if (state is PostcodeLoading) second as LoadingState else LoadingState.NOT_LOADING

                vm.issues = if (state is PostcodeFailure) {
                    // Only an errorCode of exactly 400 gives INVALID_POSTCODE; a null code or any
                    // other number gives GENERIC_REQUEST_ERROR.
                    if (state.errorCode != null && state.errorCode == 400) {
                        listOf(PostcodeIssue.INVALID_POSTCODE)
                    } else {
                        listOf(PostcodeIssue.GENERIC_REQUEST_ERROR)
                    }
                } else {
                    emptyList()
                }

                if (state is PostcodeSuccess) {
                    // The message is cleared on every success, before any follow-up coroutine is
                    // launched.
                    val message = ""
                    vm.message = message
                    val postcode = fourth as String

                    // When available, the callback in third runs first; a non-null
                    // serviceAvailability leads to onboarding, otherwise a settings event is
                    // dispatched and the search is encoded.
                    if (state.available) {
                        (third as ()->Unit).invoke()
                        val availabilityObj = state.serviceAvailability
                        if (availabilityObj != null) {
                            vm.scope().launch(
                                block = EmitGoToNativeOnboarding(vm, availabilityObj, postcode, null)
                            )
                        } else {
                            val newSource = EligibilitySource.ELIGIBLE_AUTOMATIC
                            vm.eventTracker.dispatcher.dispatch(SettingsEvents())
                            vm.scope().launch(
                                block = EncodePostcodeSearch(vm, postcode, null)
                            )
                        }
                    } else {
                        // All three follow-ups are launched in the view model's scope, so they are
                        // not tied to this collector.
                        vm.scope().launch(
                            block = EmitPostcodeNotAvailable(vm, postcode, null)
                        )
                    }
                }
                // Runs for every result, including PostcodeLoading.
                vm.refreshState()
            }

            else -> {
                // Cancels the collection of the previous value before starting one for the new value.
                val jobHolder = first as JobHolder
                // Holds the job launched for the previous value, or null on the first value.
                val previousJob = jobHolder.job

                if (previousJob != null) {
                    previousJob.cancel(ChildCancelledException())

                    // Join suspends until the old job has finished, so the old and new collections
                    // never run at the same time.
                    previousJob.join()
                }
                val newBlock = fourth as FlowCollector<Any?>
                val lambdaBlock = third as CollectorBlock

                // The new value is handed to the block in third, with fourth as the collector it
                // emits to.
                val collectionPipeline = CollectorLambda(
                    scope = lambdaBlock,
                    changeEmitter = newBlock,
                    event = value,
                    eventLookup = null
                )

                // UNDISPATCHED runs the block in place up to its first suspension before emit
                // returns.
                val launchedJob =
                    (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = collectionPipeline)

                // Stored so the next value can cancel it; the holder keeps only the most recent
                // job.
                jobHolder.job = launchedJob
            }
        }
    }
}
