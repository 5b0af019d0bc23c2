/*
 * Stateless class exposing one shared instance.
 */
package support;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
