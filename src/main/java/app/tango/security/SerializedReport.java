package app.tango.security;

/**
 * <p>A serialized report.</p>
 *
 */
public final class SerializedReport {

	/**
	 * <p>The report value.</p> 
	 */
	public final String value;
	
	/**
	 * <p>Constructs a serialized report.</p>
	 * 
	 * @param report the report value
	 */
	public SerializedReport(String report) {
		this.value = report;
	}

}
