/*
 * Creates one CachedException when the class loads, and instance() hands back that same object on
 * every call. The static initializer and instance() also rewrite the static seed and state
 * counters modulo 128.
 */
package app.tango.util;

/**
 * Exception with a single shared instance.
 */
public final class CachedException extends Exception {
	private static int seed = 1;
	private static final CachedException INSTANCE = new CachedException();
	private static int state;
	static {
		int value = seed;
		int common = value & 45;
		int doubled = (value ^ 45 | common) << 1;
		int negated = -((value | 45) & ~common);
		state = ((doubled & negated) + (negated | doubled)) % 128;
	}
	/**
	 * Since the object is built at class load, its stack trace is the one captured then, not at
	 * the throw site.
	 */
	public static CachedException instance() {
		int shifted = seed + 18;
		int next = (~shifted + (shifted << 1)) % 128;
		state = next;
		CachedException cachedException = INSTANCE;
		seed = ((next ^ 1) + ((next & 1) << 1)) % 128;
		return cachedException;
	}
}
