/*
 * Forwards each received object, cast to ReportValue, to ReportWriter.writeValue with the
 * EntryBuilder given at construction.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

final class ReportValueReceiver implements Receiver {
    private final EntryBuilder heading;

    public ReportValueReceiver(EntryBuilder heading) {
        this.heading = heading;
    }

    @Override
    public final void BuildConfig(Object o) {
        ReportWriter.writeValue(heading, (ReportValue) o);
    }
}
