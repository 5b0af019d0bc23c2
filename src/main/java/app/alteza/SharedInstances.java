/*
 * Provides two distinct shared instances of a CustomerDataSource subclass that adds no members.
 */
package app.alteza;

public final class SharedInstances extends CustomerDataSource {
    public static final SharedInstances primary = new SharedInstances();
    public static final SharedInstances secondary = new SharedInstances();
}
