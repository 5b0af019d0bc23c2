package app.botprotection

/**
 * The API hosts whose calls carry the bot-protection token (LinkType.botProtectedFqdn).
 */
enum class BotProtectedFqdn {
    COOP_API,
}
