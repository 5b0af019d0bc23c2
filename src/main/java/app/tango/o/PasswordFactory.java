/*
 * Encodes token models and collections into EncodedValue records. create(token) writes a fixed
 * sequence: two ints, a flag word packed by ScrollToken, a nested value, the handleToken map
 * entries encoded as a map, a value mapped through ValueEncoder with EmptyValue as fallback, a
 * supplier's current value, and a final field. create(Collection) converts the elements through
 * CollectionItemEncoder and adds the results to one record.
 */
package app.tango.o;

import java.util.Collection;

public final class PasswordFactory {
    private static int factoryState = 1;
    private static int factoryCounter;

    public static EncodedValue create(com.welrorel.protection.model.addErrorHandler token) {
        int state = factoryState;
        factoryCounter = ((state ^ 5) + ((state & 5) << 1)) % 128;
        EncodedValue result = EncodedValues.builder()
                .append(Integer.valueOf(token.Protection))
                .append(Integer.valueOf(token.BuildConfig))
                .append(Integer.valueOf(ScrollToken.create()
                        .add(1, token.ErrorHandler)
                        .add(2, token.protection)
                        .add(4, token.getToken)
                        .build()
                        .value))
                .add(token.internalFailureToken)
                .addAll(EncodedMaps.builder()
                        .putAll(token.handleToken.entrySet())
                        .build())
                .add((EncodedValue) token.blockingGetToken.BuildConfig(ValueEncoder.INSTANCE)
                        .protection(EmptyValue.INSTANCE))
                .add(token.createDefaultErrorHandlerMap.protection())
                .add(token.addErrorHandler)
                .build();
        int alt = factoryCounter;
        int base = (alt | 25) << 1;
        int negated = -(~alt & 25 | alt & ~25);
        int diff = (base ^ negated) + ((negated & base) << 1);
        factoryState = diff % 128;
        if (diff % 2 == 0) {
            int unused = 14 / 0;
        }
        return result;
    }

    private static EncodedValue createFromCollection(Collection sources) {
        int state = factoryState;
        int state2 = (state ^ 104) + ((state & 104) << 1);
        factoryCounter = (~state2 + (state2 << 1)) % 128;
        EncodedValue result = EncodedValues.builder()
                .addAll(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(CollectionItemEncoder.INSTANCE,
                        sources))
                .build();
        int state4 = factoryState + 95;
        factoryCounter = state4 % 128;
        if (state4 % 2 != 0) {
            int unused = 65 / 0;
        }
        return result;
    }

    /**
     * Public entry for collections; it delegates to createFromCollection, which maps the elements
     * through CollectionItemEncoder.
     */
    public static EncodedValue create(Collection sources) {
        return createFromCollection(sources);
    }
}
