/*
 * Wraps a ContentState, imported under the alias NudgeRepository, and exposes it unchanged as
 * repository.
 */
package app.nudge

import app.nudge.ContentState as NudgeRepository

class NudgeRepositoryHolder(nudgeRepository : NudgeRepository) {
    val repository : NudgeRepository = nudgeRepository
}
