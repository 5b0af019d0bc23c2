/*
 * Receives tokens from the bot-protection SDK and exposes the newest one.
 */
package app.botprotection

import com.welrorel.protection.functional.Receiver

/**
 * The token that the bot-protection SDK last handed over: the SDK's result receiver
 * (Protection.getToken). Holds none until the SDK has delivered one.
 */
class BotProtectionState : Receiver<String> {
    /**
     * Volatile, so a token written by accept on one thread is seen by interceptor reads on other
     * threads.
     */
    @Volatile
    var token: String? = null
        private set

    override fun accept(value: String) {
        token = value
    }
}
