/*
 * Lists the hosts flagged for bot-protection tokens; there is one.
 */
package app.botprotection

/**
 * The hosts whose requests carry a bot-protection token (LinkType.botProtectedFqdn); createApi adds
 * the bot-protection interceptor for them.
 */
enum class BotProtectedFqdn {
    COOP_API,
}
