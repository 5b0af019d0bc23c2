/*
 * Defines the constraint tracking log tag, prefixed by WorkLogger.tagWithPrefix.
 */
package app.constraints

import app.work.WorkLogger

val TAG: String = WorkLogger.tagWithPrefix("ConstraintTracker")
