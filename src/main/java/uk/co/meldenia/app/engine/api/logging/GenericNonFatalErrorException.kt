/*
 * Base for the non-fatal response exceptions, giving the message "<url> returned a result of
 * <code>" plus the incident ID only when it is non-null.
 */
package uk.co.meldenia.app.engine.api.logging

internal abstract class GenericNonFatalErrorException(
    url: String,
    type: Int,
    incidentId: String?
) : Exception(
    buildString {
        append("$url returned a result of $type")
        if (incidentId != null) append(", incident ID: $incidentId")
    }
)
