/*
 * Adapts EntryMapper.map to valueOf by casting each argument to Map.Entry, with INSTANCE as a
 * shared instance.
 */
package app.tango.util;

import java.util.Map;

final class EntryFunction implements com.welrorel.protection.functional.valueOf {
	public static final EntryFunction INSTANCE = new EntryFunction();

	public EntryFunction() {}

	@Override
	public final Object getToken(Object obj) {
		return EntryMapper.map((Map.Entry) obj);
	}
}
