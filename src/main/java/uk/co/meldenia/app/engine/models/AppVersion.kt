/*
 * Wraps a raw version string without parsing or validating it.
 */
package uk.co.meldenia.app.engine.models

data class AppVersion(val raw: String)
