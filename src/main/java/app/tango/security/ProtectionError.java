/*
 * The package's error type; it adds nothing beyond the superclass constructors.
 */
package app.tango.security;

public class ProtectionError extends BaseProtectionError {

	public ProtectionError() {
		super();
	}

	public ProtectionError(String message) {
		super(message);
	}

}
