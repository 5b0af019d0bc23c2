/*
 * Anything that can report the Java class it belongs to.
 */
package reflect;

public interface DeclaringClassOwner {
    Class getOwner();
}
