package app.salesforce

/** The push topics a topics sheet offers, in the order it lists them. */
class TopicsProvider(private val topics: List<Topic>) {
    fun getTopics(): List<Topic> = topics

    fun topics(): List<Topic> = topics
}
