/*
 * Turns a handler into a PasswordResult by chaining RequestBuilder calls in order: it adds
 * handler.ErrorHandler.protection(), then adds a nested request built from handler.Protection,
 * then puts handler.protection boxed as an Integer.
 */
package app.tango.security;

final class PasswordResolver {
    private static int resolveFlow;
    private static int resolveState = 1;

    public static PasswordResult resolve(com.welrorel.protection.model.removeErrorHandler handler) {
        int i = resolveState;
        int i1 = (i | 1) << 1;
        int i2 = -(i ^ 1);
        resolveFlow = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        PasswordResult password;
        try {
            RequestBuilder builder = RequestBuilder.create();
            builder.add(handler.ErrorHandler.protection());
            password = builder.add(RequestBuilder.create().put(handler.Protection)
                    .build()).put(Integer.valueOf(handler.protection)).build();
        } catch (BuildException e) {
            // A BuildException from any builder step yields an empty PasswordResult instead of
            // propagating.
            return new PasswordResult();
        }
        int i3 = resolveFlow;
        int i4 = i3 & 0x13;
        int i5 = (i3 | 0x13) & ~i4;
        int i6 = -(-(i4 << 1));
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        resolveState = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return password;
    }

    public PasswordResolver() {
    }
}
