/*
 * Backs a StoredProperty with one SharedPreferences string entry. create builds a store for the
 * given key and passes it as both the source and the sink of the property, together with the read
 * and write converters. Writes go through BuildConfig, which casts the value to String and saves
 * it under the key with apply(). Reads go through protection(), which loads the string, or null
 * when the key is absent, and wraps it with removeErrorHandler.getToken.
 */
package app.tango.o;

import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.b_2;

public final class PreferenceStore implements com.welrorel.protection.functional.Receiver,
        com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private static int counter = 1;
    private static int storeState;
    /**
     * Preference key used for every read and write; it is fixed at construction, so one store
     * always addresses a single entry.
     */
    private final String key;
    private final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public static <T> StoredProperty<T, String, String> create(SharedPreferences preferences,
            com.welrorel.protection.functional.valueOf<T, String> read,
            com.welrorel.protection.functional.valueOf<String, com.welrorel.protection.functional.removeErrorHandler<T>> write,
            String key) {
        PreferenceStore preferenceStore = new PreferenceStore(preferences, key);
        // The same object is passed twice because it implements both Receiver, the write side, and
        // isSubclassErrorHandlingOn, the read side.
        StoredProperty result = new StoredProperty<>(preferenceStore, preferenceStore, read, write);
        int expr = counter;
        int cmp = -2 - ~(((expr | 126) << 1) - (expr ^ 126));
        storeState = cmp % 128;
        if (cmp % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final void BuildConfig(Object value) {
        int flag = counter;
        int hash = flag ^ 21;
        int doubled = (flag & 21 | hash) << 1;
        int negated = -hash;
        storeState = ((doubled & negated) + (doubled | negated)) % 128;
        // A value that is not a String fails this cast with ClassCastException before anything is
        // saved.
        save((String) value);
        storeState = (counter + 77) % 128;
    }

    @Override
    public final Object protection() {
        int step = storeState + 111;
        counter = step % 128;
        com.welrorel.protection.functional.removeErrorHandler<String> token;
        if (step % 2 == 0) {
            token = loadToken();
            int unused = 20 / 0;
        } else {
            token = loadToken();
        }
        return token;
    }

    private void save(String value) {
        int chain = counter;
        int partTwo = chain & 65;
        int combined = partTwo + (chain ^ 65 | partTwo);
        storeState = combined % 128;
        if (combined % 2 != 0) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read through this object right afterwards already sees the new
            // string.
            preferences.edit().putString(key, value).apply();
            int unused = 75 / 0;
        } else {
            preferences.edit().putString(key, value).apply();
        }
        int tail = storeState;
        int partA = tail & 73;
        counter = (((tail | 73) & ~partA) + (partA << 1)) % 128;
    }

    private com.welrorel.protection.functional.removeErrorHandler<String> loadToken() {
        int hold = storeState;
        int dup = hold & 73;
        counter = b_2.z(dup, ~(hold ^ 73 | dup), 1, 128);
        // null is the default for a missing key, so for a key that was never written
        // removeErrorHandler.getToken receives null.
        com.welrorel.protection.functional.removeErrorHandler token = com.welrorel.protection.functional.removeErrorHandler.getToken(preferences.getString(key,
                null));
        int flag = counter;
        int flagSum = (flag & 115) - ~-(-(flag | 115)) - 1;
        storeState = flagSum % 128;
        if (flagSum % 2 != 0) {
            throw null;
        }
        return token;
    }
}
