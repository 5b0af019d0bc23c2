package app.storage

/**
 * The stored app flags (onboarding done, offer opened, dismissed offer, subscriber-key retries)
 * that [AppPreferences] keeps.
 */
interface ScanRepository
