/*
 * Marker interface with no methods, implemented by payload types such as BytePayload.
 */
package app.tango.protection;

public interface Payload {}
