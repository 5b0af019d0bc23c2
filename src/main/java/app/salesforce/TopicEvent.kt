package app.salesforce

/** One row of a topics sheet: the topic and whether it is chosen. */
data class TopicEvent(val topic: Topic, val selected: Boolean)
