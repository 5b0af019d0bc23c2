/*
 * A mutable pair of vertical coordinates, top and bottom, with no checks.
 */
package app.tango.security;

public class VerticalBounds {

    public int top;

    public int bottom;

}
