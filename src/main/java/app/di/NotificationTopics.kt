package app.di

/** The Koin qualifier of the two TopicsProvider definitions: every topic, or only topics new to the member. */
enum class NotificationTopics { ALL_TOPICS, NEW_TOPICS }
