/*
 * Adapts TextMapper.map to valueOf by casting each argument to String, with INSTANCE as a shared
 * instance.
 */
package app.tango.util;

final class TextFunction implements com.welrorel.protection.functional.valueOf {
	public static final TextFunction INSTANCE = new TextFunction();

	public TextFunction() {}

	@Override
	public final Object getToken(Object obj) {
		return TextMapper.map((String) obj);
	}
}
