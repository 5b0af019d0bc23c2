/*
 * Adapts the protection library's functional interface: getToken casts its argument to access$100
 * and returns what AccessModels.convert gives back.
 */
package app.tango.internal;

final class AccessModelMapper implements com.welrorel.protection.functional.valueOf {

    public static final AccessModelMapper INSTANCE = new AccessModelMapper();

    public AccessModelMapper() {
        super();
    }

    @Override
    public final Object getToken(Object access_100_) {
        // An argument of any other type fails here with ClassCastException; null passes the cast
        // unchanged.
        return AccessModels.convert(((com.welrorel.protection.model.access$100) access_100_));
    }
}
