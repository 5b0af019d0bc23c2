package app.account.delete

import android.content.Context
import android.content.Intent
import app.viewmodel2.ScopedViewModel
import auth.SignOutBroadcaster
import bubble.gesture.MailAppLookup
import kotlinx.coroutines.CoroutineScope

class DeleteAccountViewModel(
    private val signOutConsumerHolder: SignOutBroadcaster,
    context: Context,
    scope: CoroutineScope,
) : ScopedViewModel(scope) {

    /**
     * The lookup runs on first access only, and its result is then reused.
     */
    private val signOutState = lazy {
        @Suppress("UNCHECKED_CAST")
        MailAppLookup(context, 1).invoke() as List<Intent>
    }

    /** The launch intents of the email apps, for the success screen's email link. */
    val items: List<Intent> get() = signOutState.value

    /** The account is gone: the member is signed out. */
    fun signOut() = signOutConsumerHolder.signOut()
}
