package auth

/**
 * The one consumer that SignOutBroadcaster signs out (AuthManager).
 */
interface SignOutListener
