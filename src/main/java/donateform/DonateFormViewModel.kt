/*
 * The donate form's logic. onAmountChanged parses the typed text into the amount flow and sets the
 * state. submit checks an amount in pence against the customer's balance and, if it passes, sends
 * a one-off ConfirmDonation event. FormActions queues actions so they run one at a time in the
 * view model's scope.
 */
package donateform

import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.viewmodel2.ScopedViewModel
import donate.wholePenceOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uk.co.meldenia.app.R

/** The donate form (DonateFormFragment): the amount typed, its checks and the way on to the confirmation. */
interface DonateFormViewModel

/** What the form shows: ready, a submission under way (the form sends no other meanwhile), or the amount refused with a message. */
sealed class DonateFormState
object FormReady : DonateFormState()
object SubmittingState : DonateFormState()
/** The amount was refused: [message] is a string resource, formatted with the balance for "too much". */
data class AmountRefused(val message: Int) : DonateFormState()

/** The form's one-off event: on to the confirmation of [amountInPence]. */
data class ConfirmDonation(val amountInPence: Long)

/** Runs the form's actions one after another in the view model's scope, as they are sent. */
class FormActions(model: ScopedViewModel) {
    private val queue = Channel<() -> Unit>(Channel.UNLIMITED)

    init {
        // A single coroutine drains the queue, so actions never overlap and run in the order they
        // were sent. The loop ends only when the scope is cancelled.
        model.scope.launch { for (action in queue) action() }
    }

    fun send(action: () -> Unit) {
        // With an unlimited buffer, trySend neither suspends nor drops an action, so send can be
        // called from the main thread.
        queue.trySend(action)
    }
}

class DonateFormViewModelImpl(val customerRepository: CustomerRepository) : ScopedViewModel(null), DonateFormViewModel {
    /** The amount in pence; null while the text is blank or no amount of whole pence. */
    @JvmField val amount = MutableStateFlow<Double?>(null)
    @JvmField val state = MutableStateFlow<DonateFormState>(FormReady)
    /**
     * A buffered channel read through receiveAsFlow hands each event to only one collector. It
     * holds events sent while nothing is collecting.
     */
    private val eventChannel = Channel<ConfirmDonation>(Channel.BUFFERED)
    @JvmField val events: Flow<ConfirmDonation> = eventChannel.receiveAsFlow()
    @JvmField val actions = FormActions(this)

    /** The balance in pence, as the customer's state holds it. */
    val balance: Double get() = (customerRepository as CustomerRepository2).customerState.value.resolveData?.membership?.balancePence ?: 0.0

    fun onAmountChanged(text: String) {
        // A blank field is no amount, not a wrong one.
        amount.value = wholePenceOf(text)
        // Example: "12.5" gives 1250.0 and FormReady. "" gives null but still FormReady. "abc"
        // gives null and the invalid-amount message.
        state.value = if (amount.value != null || text.isBlank()) FormReady else AmountRefused(R.string.donate_form_invalid)
    }

    /** Checks [pence] against the balance: nothing or more than the balance is refused, else on to the confirmation. */
    fun submit(pence: Double) {
        // On success the state returns to FormReady, and the amount is sent as the event, cut to
        // whole pence by toLong.
        state.value = when {
            // Zero and negative amounts are refused before the balance is read.
            pence <= 0.0 -> AmountRefused(R.string.donate_form_invalid)
            // The balance is 0.0 while the customer's data is unknown, so until it loads any
            // positive amount is refused as too much.
            pence > balance -> AmountRefused(R.string.donate_form_too_much)
            else -> FormReady.also { eventChannel.trySend(ConfirmDonation(pence.toLong())) }
        }
    }
}
