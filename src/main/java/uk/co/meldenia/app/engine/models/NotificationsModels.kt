/*
 * Holds shared constants: twelve hours in seconds (43,200) and a retry limit.
 */
package uk.co.meldenia.app.engine.models

const val TWELVE_HOURS_SECONDS: Long = 60 * 60 * 12
const val MAX_RETRIES = 6
