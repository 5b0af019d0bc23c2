/*
 * Unbound one-argument reference. get never returns normally: after invalidate it throws
 * NullPointerException.
 */
package reflect;

public class OneArgGetReference extends OneArgCallable {
    public OneArgGetReference(Class owner, String name, String signature, int flags) {
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    public Object get(Object receiver) {
        invalidate();
        throw null;
    }
}
