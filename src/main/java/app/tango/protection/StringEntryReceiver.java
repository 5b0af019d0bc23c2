/*
 * Hands each received object, cast to String, to CertificateFields.writeString together with the
 * EntryBuilder fixed at construction.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

final class StringEntryReceiver implements Receiver {
    private final EntryBuilder heading;

    public StringEntryReceiver(EntryBuilder heading) {
        this.heading = heading;
    }

    @Override
    public final void BuildConfig(Object o) {
        CertificateFields.writeString(heading, (String) o);
    }
}
