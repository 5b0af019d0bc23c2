/*
 * Casts its argument to String and delegates to ValueMappers.createDefaultErrorHandlerMap; a
 * shared instance is kept in ErrorHandler.
 */
package app.tango.protection;

final class DefaultErrorHandlerFunction implements com.welrorel.protection.functional.valueOf {
    public static final DefaultErrorHandlerFunction ErrorHandler = new DefaultErrorHandlerFunction();

    public DefaultErrorHandlerFunction() {
    }

    @Override
    public final Object getToken(Object str) {
        return ValueMappers.createDefaultErrorHandlerMap((String) str);
    }
}
