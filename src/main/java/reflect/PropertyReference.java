/*
 * Unbound property reference. get never returns normally: after invalidate it throws
 * NullPointerException.
 */
package reflect;

public final class PropertyReference extends ReflectiveCallable {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    public final Object get(Object receiver) {
        invalidate();
        throw null;
    }
}
