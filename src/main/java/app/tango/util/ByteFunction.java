/*
 * Adapts ByteArrayMapper.map to valueOf by casting the argument to byte[], with INSTANCE as a
 * shared instance.
 */
package app.tango.util;

final class ByteFunction implements com.welrorel.protection.functional.valueOf {
	public static final ByteFunction INSTANCE = new ByteFunction();

	public ByteFunction() {}

	@Override
	public final Object getToken(Object obj) {
		return ByteArrayMapper.map((byte[]) obj);
	}
}
