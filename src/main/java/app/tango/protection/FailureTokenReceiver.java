/*
 * Forwards each received object, cast to internalFailureToken, to ReportWriter.writeFailureToken
 * along with the EntryBuilder fixed at construction, so every token this receiver gets is written
 * to that builder.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.internalFailureToken;

final class FailureTokenReceiver implements Receiver {
    private final EntryBuilder heading;

    public FailureTokenReceiver(EntryBuilder heading) {
        this.heading = heading;
    }

    @Override
    public final void BuildConfig(Object o) {
        ReportWriter.writeFailureToken(heading, (internalFailureToken) o);
    }
}
