/*
 * Encodes builder model objects into EncodedValue records. A single builder becomes a record of
 * four fields in a fixed order: BuildConfig, protection, the getToken integer, then Protection. An
 * array becomes one record holding the items produced by passing EntryEncoder and the array to
 * blockingGetToken.BuildConfig. The static counters are updated on every call, but their values
 * are never written into a record.
 */
package app.tango.o;

final class PasswordBuilder {
    private static int chainState = 1;
    private static int stateIndex;

    /**
     * The getToken field is an int, so it is boxed with Integer.valueOf before append; the other
     * three fields are passed to add as they are.
     */
    private static EncodedValue buildOne(com.welrorel.protection.model.valueOf builder) {
        int active = stateIndex;
        int shifted = (active ^ 17 | active & 17) << 1;
        int negated = -(~active & 17 | active & ~17);
        int chain = (shifted & negated) + (negated | shifted);
        chainState = chain % 128;
        EncodedValue built;
        if (chain % 2 == 0) {
            built = EncodedValues.builder()
                    .add(builder.BuildConfig)
                    .add(builder.protection)
                    .append(Integer.valueOf(builder.getToken))
                    .add(builder.Protection)
                    .build();
            int checked = 36 / 0;
        } else {
            built = EncodedValues.builder()
                    .add(builder.BuildConfig)
                    .add(builder.protection)
                    .append(Integer.valueOf(builder.getToken))
                    .add(builder.Protection)
                    .build();
        }
        return built;
    }

    /**
     * Array form: EntryEncoder converts the elements through blockingGetToken.BuildConfig, and
     * addAll puts all the converted items into a single record, so the caller gets one value
     * rather than one per element.
     */
    public static EncodedValue buildFrom(com.welrorel.protection.model.valueOf[] builders) {
        int state = chainState + 115;
        stateIndex = state % 128;
        EncodedValue finalSpec;
        if (state % 2 != 0) {
            finalSpec = EncodedValues.builder()
                    .addAll(com.welrorel.protection.functional.blockingGetToken.BuildConfig(EntryEncoder.INSTANCE,
                            builders))
                    .build();
            int firstCheck = 54 / 0;
        } else {
            finalSpec = EncodedValues.builder()
                    .addAll(com.welrorel.protection.functional.blockingGetToken.BuildConfig(EntryEncoder.INSTANCE,
                            builders))
                    .build();
        }
        int secondState = chainState;
        int interOne = secondState & 5;
        int secondLevel = ((secondState ^ 5 | interOne) << 1) - ((secondState | 5) & ~interOne);
        stateIndex = secondLevel % 128;
        if (secondLevel % 2 != 0) {
            throw null;
        }
        return finalSpec;
    }

    /**
     * Single-builder form; it delegates to buildOne, so the public entry and the per-element path
     * share one encoding.
     */
    public static EncodedValue buildFrom(com.welrorel.protection.model.valueOf builder) {
        return buildOne(builder);
    }

    public PasswordBuilder() {
    }
}
