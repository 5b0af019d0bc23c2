/*
 * Mutable box for one public int, which starts at zero.
 */
package app.tango.util;

public class ValueHolder {
	public int value;
}
