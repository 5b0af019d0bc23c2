/*
 * Turns configuration models into encoded values and maps strings and iterables through other
 * encoders. buildPassword assembles one EncodedValue from a config: a packed flag word, a nested
 * set, values read from the config's suppliers, the PasswordBuilder encoding of its builder array,
 * and the entries of a map obtained through MapValueEncoder. mapIterable converts an iterable
 * through IterableItemEncoder, tokenOf returns a model's getToken string, and getToken, used as a
 * function, passes its String argument to TokenFetcher.fetchPrimary.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.b_2;

import java.util.Collections;

public final class TokenMapper implements com.welrorel.protection.functional.valueOf {
    public static final TokenMapper INSTANCE = new TokenMapper();
    private static int mapperState = 1;
    private static int mapperToken;

    public TokenMapper() {
    }

    private static Iterable mapIterableInternal(Iterable value) {
        int state = mapperToken;
        mapperState = (((state ^ 81 | state & 81) << 1) - (~state & 81 | state & ~81)) % 128;
        Iterable result = com.welrorel.protection.functional.blockingGetToken.ErrorHandler(IterableItemEncoder.INSTANCE,
                value);
        int provisional = mapperToken;
        mapperState = b_2.y(provisional & 88, provisional | 88, 1, 128);
        return result;
    }

    /**
     * Public wrapper; it returns whatever blockingGetToken.ErrorHandler produces for
     * IterableItemEncoder and the given iterable.
     */
    public static Iterable mapIterable(Iterable value) {
        return mapIterableInternal(value);
    }

    private static String extractToken(com.welrorel.protection.model.access$100 tokenSource) {
        int index = mapperState;
        int xorPart = index & ~13 | ~index & 13;
        int carry = -(-((index & 13) << 1));
        int composite = (xorPart ^ carry) + ((carry & xorPart) << 1);
        mapperToken = composite % 128;
        int parity = composite % 2;
        String value = tokenSource.getToken;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    public static EncodedValue buildPassword(com.welrorel.protection.model.BuildConfig config) {
        int state = mapperToken;
        mapperState = ((state & 51) + (state | 51)) % 128;
        // Mapped before the record is built so the map is ready for the final addAll. The later
        // cast of protection() to EncodedMap fails with ClassCastException if the mapped value has
        // another type.
        com.welrorel.protection.functional.removeErrorHandler unwrappedKey = config.lambda$protection$1.BuildConfig(MapValueEncoder.INSTANCE);
        EncodedValue password = EncodedValues.builder()
                .append(Integer.valueOf(ScrollToken.create()
                        .add(1, config.protection)
                        .add(128, config.BuildConfig)
                        .add(2, config.getToken)
                        .add(4, config.internalFailureToken)
                        .add(8, config.blockingGetToken)
                        .add(16, config.addErrorHandler)
                        .add(64, config.ErrorHandler)
                        .add(32, config.Protection)
                        .build()
                        .value))
                .add(EncodedValues.builder()
                        .append((Iterable) config.createDefaultErrorHandlerMap.BuildConfig(SetValueMapper.INSTANCE)
                                .Protection(Collections.emptySet()))
                        .build())
                .add(config.handleToken.protection())
                .append(Integer.valueOf(config.setSubclassErrorHandlingOn))
                .add(config.isSubclassErrorHandlingOn.protection())
                .add(PasswordBuilder.buildFrom(config.lambda$createDefaultErrorHandlerMap$6))
                .append(config.lambda$handleToken$5.protection())
                .add(config.removeErrorHandler.protection())
                .append(config.lambda$protection$3.protection())
                .append(config.lambda$protection$0.protection())
                .add(config.lambda$protection$2.protection())
                .add(config.lambda$protection$4.toString())
                .addAll((EncodedMap) unwrappedKey.protection())
                .build();
        int next = mapperToken;
        int step = ((next | 102) << 1) - (next ^ 102) - 1;
        mapperState = step % 128;
        if (step % 2 == 0) {
            int unused = 93 / 0;
        }
        return password;
    }

    /**
     * Public wrapper around extractToken, which returns the source's getToken field as it is,
     * including null.
     */
    public static String tokenOf(com.welrorel.protection.model.access$100 tokenSource) {
        return extractToken(tokenSource);
    }

    @Override
    public final Object getToken(Object input) {
        // Casts the input to String and delegates to TokenFetcher.fetchPrimary; an input of
        // another type fails with ClassCastException.
        return TokenFetcher.fetchPrimary((String) input);
    }
}
