/*
 * Mutable holder of three public ints, with no checks or behavior of its own.
 */
package app.tango.util;

public class Range {
	public int start;
	public int limit;
	public int count;
}
