package auth

/**
 * The sign-in repository as the view models take it from Koin (AuthManager).
 */
interface HttpClient
