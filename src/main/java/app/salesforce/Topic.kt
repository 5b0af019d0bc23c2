/*
 * Defines the push topics and finds one by its identifier.
 */
package app.salesforce

/**
 * A push notification topic the member can opt into; its identifier is the Marketing Cloud tag and
 * the key NotificationStorage keeps.
 */
enum class Topic(val identifier: String) {
    MEMBER("member"),
    LOCAL("local"),
    COOP_LIVE("coop_live");

    companion object {
        /**
         * The match is exact and case-sensitive: "local" gives LOCAL, while "Local" gives null.
         */
        fun findByTopicIdentifier(topicIdentifier: String): Topic? = entries.find { it.identifier == topicIdentifier }
    }
}
