/*
 * Wraps one StreaksRepository instance in a single public property.
 */
package app.streaks

class StreaksRepositoryHolder(
    val streaksRepository: StreaksRepository
)
