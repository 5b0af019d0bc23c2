/*
 * A single-method interface for the topic list; topics() only forwards to getTopics().
 */
package app.salesforce

/** The push topics a topics sheet offers, in the order it lists them. */
fun interface TopicsProvider {
    fun getTopics(): List<Topic>

    fun topics(): List<Topic> = getTopics()
}
