/*
 * Offers every Topic in declaration order: MEMBER, LOCAL, COOP_LIVE.
 */
package app.salesforce

/** Every push topic (the ALL_TOPICS sheet). */
class AllTopicsProvider : TopicsProvider {
    override fun getTopics(): List<Topic> = Topic.entries
}
