/*
 * A source of future device reports behind a handler, plus a finish call.
 */
package app.tango.security;

import com.welrorel.protection.functional.removeErrorHandler;

import java.util.concurrent.Future;

public interface ReportSource {

	removeErrorHandler<Future<DeviceReport>> reports();

	void finish();
}
