/*
 * A Receiver that casts each received object to ReportSource and passes it to
 * ProtectionRunner.handle; other types throw ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.Receiver;

final class HandleReceiver implements Receiver {
    public static final HandleReceiver INSTANCE = new HandleReceiver();

    public HandleReceiver() {
    }

    @Override
    public final void BuildConfig(Object obj) {
        ProtectionRunner.handle((ReportSource) obj);
    }
}
