/*
 * Base for callable references. It stores the receiver, declaring class, name, JVM signature and a
 * top-level flag, and leaves compute to subclasses. kotlinClass returns null when no owner class
 * is set. Otherwise it returns a package reference for top-level callables and a class reference
 * for members.
 */
package reflect;

import reflection.KCallable;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Marked transient, so it is skipped when the reference is serialized.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final DeclaringClassOwner kotlinClass() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            ClassReference.FACTORY.getClass();
            return new PackageReference(cls);
        }
        return ClassReference.create(cls);
    }

    public abstract KCallable compute();
}
