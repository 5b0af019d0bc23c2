/*
 * Supplies a fresh DefaultValue on each protection() call, so callers using the shared INSTANCE
 * never receive the same object twice.
 */
package app.tango.protection;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;

final class DefaultValueSupplier implements isSubclassErrorHandlingOn {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {}

    @Override
    public final Object protection() {
        return new DefaultValue();
    }
}
