/*
 * Turns each value from an upstream flow into a screen, navigation, wallet, donation or image-size
 * state and passes it to the wrapped collector. The integer `mapping` is fixed at construction and
 * picks one conversion for every value this instance receives. Each branch casts the incoming
 * value to the type it expects, so a value of another type throws ClassCastException instead of
 * being passed on. Some branches drop values by not calling `emit`, and others turn values they
 * don't handle into null. They share no state, and `emit` may be called any number of times in any
 * order.
 */
package app.screen

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.cache.CachingRequestState
import app.cause.CauseSuccess
import app.cause.DefaultState
import app.cause.EmptyState as CauseEmptyState
import app.cause.IdleState
import app.cause.WithBalance
import app.causes.CauseIdState
import app.causes.ClassIdState
import app.causes.InfoEmpty
import app.causes.InfoLoading
import app.causes.OffersIdState
import app.causes.StyleContentItems
import app.config.ConfigDiscrepancy
import app.content.Content
import app.content.ContentFailure
import app.content.ContentLoading
import app.events.MainEventError
import app.measurement.ConnectivityErrorType
import app.navigation.CauseIdTarget
import app.navigation.CauseLoadFailed
import app.cause2.CauseLoaded
import app.navigation.CauseLoading
import app.navigation.ClassReference
import app.navigation.NavigationTarget
import app.navigation.OffersNavigationArgs
import app.offers.RegularOffersLoading
import app.offers.RegularOffersState
import app.offers.RegularOffersSuccess
import app.repository.Failure
import app.repository.LoadingState as Loading
import app.repository.Result
import app.repository.Success
import app.totaliser.TotaliserBalance
import app.totaliserinfo.TotaliserInfoState
import wallet.CardScanEmpty
import wallet.CardScanSuccess
import wallet.QrScanInProgress as QrScanInvalid
import wallet.QrScanActionRequired as QrScanNone
import wallet.QrScanValid
import donate.DonateAmount
import donateinfo.DonateInfoEmpty
import donateinfo.DonateInfoLoaded
import donateinfo.DonateInfoLoading
import donation.DonationAmountState
import donation.DonationEmptyState
import donation.DonationFailedState
import donation.DonationLoadingState
import kotlinx.coroutines.flow.FlowCollector
import uk.co.meldenia.app.engine.models.CauseDetails
import uk.co.meldenia.app.engine.models.CausesInfoResponse
import uk.co.meldenia.app.engine.models.Customer
import uk.co.meldenia.app.engine.models.DonateResponse
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.content.ContentItem
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Maps each incoming value according to [mapping] and forwards the result to [collector].
 */
class MappingCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val mapping: Int,
) : FlowCollector<Any?> {

    /**
     * Each call converts one value and emits at most once, so whether a value is dropped depends
     * only on that value and the branch.
     */
    override suspend fun emit(value: Any?) {
        // Values of `mapping` outside 0 to 28, including negatives, fall through to the final
        // `else` branch.
        when (mapping) {
            // Customer request result to screen state
            0 -> {
                // `Result` is matched exhaustively with no null case, so a null value throws at
                // this cast.
                val result = value as Result<*>
                val screenState = when (result) {
                    is Success -> {
                        // The customer's basic-account flag alone decides between the two states;
                        // no other customer field is read.
                        val customer = result.responseData as Customer
                        if (customer.isBasicAccountUser) {
                            EmptyState.INSTANCE
                        } else {
                            ErrorState.INSTANCE
                        }
                    }

                    is Failure -> LoadingState.INSTANCE
                    is Loading -> ContentState.INSTANCE
                }
                collector.emit(screenState)
            }

            // Forwards the request state of a cached request, if any
            1 -> {
                // A null caching state and a caching state whose `state` is null both emit
                // nothing.
                val cachingState = value as CachingRequestState?
                cachingState?.state?.let { collector.emit(it) }
            }

            // Content list result to content state
            2 -> {
                // The list is cast without checking its elements, so an element of the wrong type
                // only fails later, where it is read.
                val result = value as Result<*>
                val contentState = when (result) {
                    is Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val content = result.responseData as List<ContentItem>
                        Content(content)
                    }

                    is Failure -> ContentFailure
                    is Loading -> ContentLoading
                }
                collector.emit(contentState)
            }

            // Membership card number to card state
            3 -> {
                // The customer comes from `resolveData()`, while branch 4 reads `data` and then
                // falls back to the request state.
                val customerState = value as CachingRequestState?
                val customer = customerState?.resolveData() as Customer?
                val cardNumber = customer?.membership?.cardNumber
                // With no customer, no membership or no card number, `CardScanEmpty` is emitted.
                val cardScanResult = cardNumber?.let { CardScanSuccess(String.format(it)) } ?: CardScanEmpty
                collector.emit(cardScanResult)
            }

            // Membership card number to QR state, falling back to the request state
            4 -> {
                // The card number in cached `data` comes first, and the request state is checked
                // only when that number is missing.
                val customerState = value as CachingRequestState?
                val customer = customerState?.data as Customer?
                val cardNumber = customer?.membership?.cardNumber
                // For example, with no cached data and a `Success` state whose customer has a card
                // number, `QrScanValid` is built from the number inside the state.
                val qrScanResult = cardNumber?.let { QrScanValid(it) } ?: when (val state = customerState?.state) {
                    is Loading -> QrScanInvalid
                    is Success -> {
                        val customerData = state.responseData as Customer
                        val cardNumber1 = customerData.membership?.cardNumber
                        cardNumber1?.let { QrScanValid(it) } ?: QrScanNone
                    }

                    is Failure, null -> QrScanNone
                }
                collector.emit(qrScanResult)
            }

            // Membership balance to formatted balance state
            5 -> {
                // Both a missing balance and a zero balance emit `IdleState`, so no "£0.00" string
                // is ever shown from this branch.
                val customerState = value as CachingRequestState?
                val customer = customerState?.resolveData() as Customer?
                val balance = customer?.membership?.balancePence
                if (balance == null || balance == 0.0) {
                    collector.emit(IdleState)
                } else {
                    // The balance is in pence, so 1234.0 becomes 12.34, and the UK currency format
                    // turns that into "£12.34".
                    val balanceValue = balance / 100.0
                    val currencyFormat = NumberFormat.getCurrencyInstance(Locale.UK)
                    val formattedBalance = currencyFormat.format(balanceValue)
                    collector.emit(WithBalance(formattedBalance))
                }
            }

            // Causes info to the first totaliser item
            6 -> {
                val result = value as Result<*>
                val causeState = when (result) {
                    is Loading -> CauseEmptyState
                    is Success -> {
                        // Only the first entry of the totaliser list that is a
                        // `ContentItem.Totaliser` is used, and entries of other types are skipped.
                        val data = result.responseData as CausesInfoResponse?
                        val totaliserStats = data?.totaliser
                            ?.filterIsInstance<ContentItem.Totaliser>()
                            ?.firstOrNull()

                        // Null response data, a null totaliser list, or a list with no totaliser
                        // entry all give `DefaultState`, the same as a failure.
                        if (totaliserStats != null)
                            CauseSuccess(totaliserStats)
                        else
                            DefaultState
                    }

                    is Failure -> {
                        DefaultState
                    }
                }
                collector.emit(causeState)
            }

            // Treats a failed request with cached data as a success
            7 -> {
                val accountFlowState = value as CachingRequestState?
                val data = accountFlowState?.data
                // A failed refresh that still holds earlier data is rebuilt as a success carrying
                // that data. Every other state passes through unchanged, including null and a
                // failure with no data.
                val resultState = if (data != null && accountFlowState?.state is Failure) {
                    CachingRequestState(data, Success(data))
                } else {
                    accountFlowState
                }
                collector.emit(resultState)
            }

            // Only successful results pass, anything else becomes null
            8 -> {
                // Any non-success result, and a null result, is emitted as null, so the collector
                // still receives a value for each input.
                val result = value as Result<*>?
                collector.emit(result as? Success<*>)
            }

            // Forwards positive counts only
            9 -> {
                // The value is truncated with `toInt()` before the test, so 0.7 is dropped and 3
                // passes. The original value is emitted, not the truncated one.
                val discrepancy = (value as Number).toInt() > 0
                if (discrepancy) collector.emit(value)
            }

            // First e-commerce offer of a successful result
            10 -> {
                // A null result or an empty offer list gives null.
                val result = value as Success<*>?
                @Suppress("UNCHECKED_CAST")
                val ecommOfferState = (result?.responseData as List<EcommOffer>?)?.firstOrNull()
                collector.emit(ecommOfferState)
            }

            11 -> {
                // A null caching state emits null, unlike branch 1, which emits nothing.
                val configDiscrepancyState = value as CachingRequestState?
                collector.emit(configDiscrepancyState?.state)
            }

            // Skips loading states
            12 -> {
                // `Loading` here is the repository loading state. Every other value passes through
                // as is, including null.
                if (value !is Loading) collector.emit(value)
            }

            // Causes info result to info state
            13 -> {
                val messages = value as Result<*>
                val infoState = when (messages) {
                    is Failure -> InfoLoading
                    is Success -> {
                        // The response data is cast as non-null, so a success without data throws
                        // here.
                        val cause = messages.responseData as CausesInfoResponse
                        StyleContentItems(cause.causeInfo)
                    }

                    is Loading -> InfoEmpty
                }
                collector.emit(infoState)
            }

            14 -> {
                // Targets of any other type are emitted as null, not skipped.
                val browserUrlState = value as NavigationTarget?
                collector.emit(browserUrlState as? ClassReference)
            }

            15 -> {
                val browserUrlState = value as NavigationTarget?
                collector.emit(browserUrlState as? OffersNavigationArgs)
            }

            // Navigation target to the matching id state
            16 -> {
                // A null target and any target type not listed below give a null state, and that
                // null is still emitted.
                val linkUrlState = value as NavigationTarget?
                val identityState = when (linkUrlState) {
                    is CauseIdTarget -> CauseIdState(id = linkUrlState.causeId)
                    is ClassReference -> ClassIdState(id = linkUrlState.classId)
                    is OffersNavigationArgs -> OffersIdState(id = linkUrlState.offerId)
                    else -> null
                }
                collector.emit(identityState)
            }

            // Draw size to image request size; sizes below half a pixel are skipped
            17 -> {
                val size = value as Size
                val width = size.width
                val height = size.height

                // This equality check has to come first, because `Size.Unspecified` holds NaN
                // dimensions, and NaN fails the half-pixel comparison below. Without this check,
                // an unspecified size would be dropped.
                val requestSize = if (size == Size.Unspecified) {
                    X2.f_2.c
                } else
                    if (width >= 0.5 && height >= 0.5) {
                        X2.f_2(
                            if (width.isFinite()) X2.a_2(width.roundToInt()) else X2.b_2.a,
                            if (height.isFinite()) X2.a_2(height.roundToInt()) else X2.b_2.a,
                        )
                    } else {
                        null
                    }

                requestSize?.let { collector.emit(it) }
            }

            // Layout constraints to image request size; zero constraints are skipped
            18 -> {
                val constraints = value as Constraints
                val requestSize =
                    if (constraints.maxWidth == 0 || constraints.maxHeight == 0) {
                        null
                    } else {
                        X2.f_2(
                            if (constraints.hasBoundedWidth) {
                                X2.a_2(constraints.maxWidth)
                            } else {
                                X2.b_2.a
                            },
                            if (constraints.hasBoundedHeight) {
                                X2.a_2(constraints.maxHeight)
                            } else {
                                X2.b_2.a
                            },
                        )
                    }
                requestSize?.let { collector.emit(it) }
            }

            // Donation result to donation state
            19 -> {
                // The `when` has a case for each `Result` type and for null, so no input goes
                // unmatched.
                val donationState = value as Result<*>?
                val state = when (donationState) {
                    is Success -> {
                        val data = donationState.responseData as DonateResponse
                        DonationAmountState(amount = data.amount)
                    }

                    is Failure -> DonationFailedState()
                    is Loading -> DonationLoadingState
                    null -> DonationEmptyState
                }
                collector.emit(state)
            }

            20 -> {
                // Only a `Success` holding a `DonateResponse` is accepted, and any other value
                // throws at these casts.
                val config = value as Success<*>
                val data = config.responseData as DonateResponse
                collector.emit(DonateAmount(amount = data.amount))
            }

            // Donate info result to donate info state
            21 -> {
                // A null value throws at this cast, unlike branch 19, which maps null to an empty
                // state.
                val donateResponse = value as Result<*>
                val donateState = when (donateResponse) {
                    is Failure -> DonateInfoLoading
                    is Success -> {
                        @Suppress("UNCHECKED_CAST")
                        DonateInfoLoaded(donateResponse.responseData as List<ContentItem>)
                    }

                    is Loading -> DonateInfoEmpty
                }
                collector.emit(donateState)
            }

            // Membership balance with its formatted form
            22 -> {
                // A missing balance counts as 0.0, so this branch always emits a
                // `TotaliserBalance`, for example 0.0 with "£0.00", where branch 5 would emit
                // `IdleState`.
                val customerState = value as CachingRequestState?
                val customer = customerState?.resolveData() as Customer?
                val balance = customer?.membership?.balancePence ?: 0.0
                // Dividing the balance by `100` still gives a fractional result, so 250.0 pence
                // becomes 2.5 and is formatted as "£2.50".
                val balanceValue = balance / 100
                val currencyFormat = NumberFormat.getCurrencyInstance(Locale.UK)
                val formattedBalance = currencyFormat.format(balanceValue)
                collector.emit(TotaliserBalance(balance, formattedBalance))
            }

            23 -> {
                // When `asSuccess()` returns null, or the success has no data, the emitted state
                // has null `info`.
                val result = value as Result<*>
                val data = result.asSuccess()?.responseData as CausesInfoResponse?
                collector.emit(TotaliserInfoState(info = data?.totaliserInfo))
            }

            // Skips null values
            24 -> {
                // Only a null value is dropped, and every other value passes on unchanged.
                value?.let { collector.emit(it) }
            }

            // Skips empty maps
            25 -> {
                // Any value that is not a `Map` throws at this cast. A non-empty map is emitted as
                // the original value.
                val map = value as Map<*, *>
                if (map.isNotEmpty()) {
                    collector.emit(value)
                }
            }

            26 -> {
                // This branch emits a Boolean that is true only for the app-version discrepancy. A
                // null value, or any other discrepancy, gives false.
                val discrepancy = value as ConfigDiscrepancy?
                collector.emit(discrepancy == ConfigDiscrepancy.AppVersionDiscrepancy)
            }

            27 -> {
                // The value must be a `ConnectivityErrorType`, and every such value is wrapped as
                // an error event.
                collector.emit(MainEventError(value as ConnectivityErrorType))
            }

            // Cause details result to cause state
            28 -> {
                // A null result is treated the same as loading.
                val result = value as Result<*>?
                val causeState = when (result) {
                    is Loading, null -> CauseLoading
                    is Success -> {
                        // A success whose details are null still emits `CauseLoaded`, with a null
                        // id.
                        val details = result.responseData as CauseDetails?
                        CauseLoaded(details?.id)
                    }

                    is Failure -> CauseLoadFailed
                }
                collector.emit(causeState)
            }

            // Maximum selections of the regular offers, if known
            else -> {
                // While loading, the maximum comes from the cached offers, if there are any. For
                // any other state, or null, the branch emits null rather than skipping the value.
                val maxSelections = when (val offersState = value as RegularOffersState?) {
                    is RegularOffersLoading -> offersState.cache?.maxSelections
                    is RegularOffersSuccess -> offersState.data.maxSelections
                    else -> null
                }
                collector.emit(maxSelections)
            }
        }
    }
}
