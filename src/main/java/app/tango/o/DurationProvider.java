/*
 * Supplies a value on demand: each call to protection() returns whatever ValueSource.get() yields,
 * through one shared stateless instance.
 */
package app.tango.o;

final class DurationProvider implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    public static final DurationProvider INSTANCE = new DurationProvider();

    public DurationProvider() {
    }

    @Override // com.welrorel.protection.functional.isSubclassErrorHandlingOn
    public final Object protection() {
        return ValueSource.get();
    }
}
