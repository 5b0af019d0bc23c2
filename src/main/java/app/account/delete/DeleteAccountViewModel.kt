package app.account.delete

import android.content.Context
import app.viewmodel2.ScopedViewModel
import auth.SignOutBroadcaster
import bubble.gesture.MailAppLookup
import kotlinx.coroutines.CoroutineScope

class DeleteAccountViewModel(
    private val signOutConsumerHolder: SignOutBroadcaster,
    context: Context,
    scope: CoroutineScope,
) : ScopedViewModel(scope = scope) {

    /**
     * The lookup runs on first access only, and its result is then reused.
     */
    private val signOutState = lazy {
        MailAppLookup.resolve(context)
    }
}
