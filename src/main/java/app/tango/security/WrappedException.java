package app.tango.security;

public final class WrappedException extends Exception {

    /**
	 * <p>Wraps the given exception.</p>
	 * 
     * @param cause the error cause
	 */
    public WrappedException(Exception cause) {
        super(cause);
    }

}
