/*
 * Looks up a MessageDigest by algorithm name through a single-argument functional interface. The
 * argument is cast to String, and any failure, such as an unknown algorithm or a non-String
 * argument, propagates unchecked.
 */
package app.tango.o;

import java.security.MessageDigest;

final class DigestFactory implements com.welrorel.protection.functional.lambda$protection$0 {
    public static final DigestFactory INSTANCE = new DigestFactory();

    public DigestFactory() {
    }

    @Override // com.welrorel.protection.functional.lambda$protection$0
    public final Object BuildConfig(Object obj) {
        try {
            return MessageDigest.getInstance((String) obj);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the
            // compiler a statement that ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
