/*
 * Immutable wrapper around one string reference, which the constructor accepts even when null.
 */
package app.tango.util;

public final class StringHolder {

	public final String text;

	public StringHolder(String text) {

		this.text = text;

	}

}
