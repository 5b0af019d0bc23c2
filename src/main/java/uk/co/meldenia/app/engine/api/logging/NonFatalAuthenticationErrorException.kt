/*
 * Lets crash reports tell 403 responses apart from other failed responses, with the same message
 * format.
 */
package uk.co.meldenia.app.engine.api.logging

internal class NonFatalAuthenticationErrorException(
    url: String,
    type: Int,
    incidentId: String?
) : GenericNonFatalErrorException(url, type, incidentId)
