/*
 * Thin layer over CallableBase that passes reference details through. The int constructor ignores
 * its argument.
 */
package reflect;

public abstract class ReflectiveBase extends CallableBase {
    public ReflectiveBase() {
    }

    public ReflectiveBase(int marker) {
    }

    public ReflectiveBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
