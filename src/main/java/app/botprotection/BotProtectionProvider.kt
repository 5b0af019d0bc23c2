/*
 * Each provider creates one BotProtectionState, so all the interceptors that share this instance
 * see the same token.
 */
package app.botprotection

import android.content.Context

/**
 * Holds the bot-protection state that the API clients' [BotProtectionInterceptor]s read.
 * [options] is what the DI module hands over with the context; nothing here reads it.
 */
class BotProtectionProvider(
    private val context: Context,
    private val options: Any,
) {
    val botProtectionState: BotProtectionState = BotProtectionState()
}
