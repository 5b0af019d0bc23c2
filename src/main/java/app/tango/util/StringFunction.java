/*
 * Adapts StringMapper.map to valueOf by casting each argument to String, with INSTANCE as a shared
 * instance.
 */
package app.tango.util;

final class StringFunction implements com.welrorel.protection.functional.valueOf {
	public static final StringFunction INSTANCE = new StringFunction();

	public StringFunction() {}

	@Override
	public final Object getToken(Object obj) {
		return StringMapper.map((String) obj);
	}
}
