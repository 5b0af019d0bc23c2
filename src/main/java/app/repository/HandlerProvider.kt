package app.repository

/**
 * Written from its one caller, BubbleNotificationManager, which takes it at construction and calls
 * none of its members (the manager posts on a main-thread Handler of its own).
 */
class HandlerProvider
