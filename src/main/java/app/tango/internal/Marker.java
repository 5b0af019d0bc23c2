/*
 * Interface with no members; a type takes it on only by implementing it.
 */
package app.tango.internal;

public interface Marker {
}
