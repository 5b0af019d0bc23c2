package app.causes

/** A cause's id, the number the causes API and the tree's models give each cause (Cause.id, CauseDetails2.id). */
typealias CauseId = Int
