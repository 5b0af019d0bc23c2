/*
 * Used for every failed response code other than 403, with the shared message format.
 */
package uk.co.meldenia.app.engine.api.logging

internal class NonFatalErrorException(url: String, type: Int, incidentId: String?) :
    GenericNonFatalErrorException(url, type, incidentId)
