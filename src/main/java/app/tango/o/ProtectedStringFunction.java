/*
 * Shared function object that casts its input to String and returns the result of
 * TextConverter.convert on it.
 */
package app.tango.o;

import com.welrorel.protection.functional.lambda$protection$0;

final class ProtectedStringFunction implements lambda$protection$0 {
    public static final ProtectedStringFunction INSTANCE = new ProtectedStringFunction();

    public ProtectedStringFunction() {}

    @Override
    public final Object BuildConfig(Object input) {
        return TextConverter.convert((String) input);
    }
}
