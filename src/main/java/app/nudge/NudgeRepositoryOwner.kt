package app.nudge

/**
 * Keeps the repository passed at construction; the reference is never reassigned.
 */
class NudgeRepositoryOwner(nudgeRepository : NudgeRepository) {
    val repository : NudgeRepository = nudgeRepository
}
