/*
 * Adapts AccessValues.convert to the valueOf function interface, so the shared INSTANCE can be
 * passed wherever such a mapper is expected.
 */
package app.tango.protection;

import com.welrorel.protection.functional.valueOf;
import com.welrorel.protection.model.access$100;

final class AccessValueMapper implements valueOf {
    public static final AccessValueMapper INSTANCE = new AccessValueMapper();

    public AccessValueMapper() {}

    @Override
    public final Object getToken(Object o) {
        return AccessValues.convert((access$100) o);
    }
}
