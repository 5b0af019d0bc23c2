/*
 * Single-method contract for anything that supplies a String on demand.
 */
package app.tango.security;

public interface StringProvider {
   String provide();
}
