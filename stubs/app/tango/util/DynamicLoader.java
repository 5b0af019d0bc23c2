// A stand-in for the bot-protection SDK's loader of its hidden classes (the string decoders' round
// and step methods), because the payload it loads them from is not in this tree: it loads nothing,
// so each hidden string the SDK would decode fails with this error instead.
package app.tango.util;

import java.util.HashMap;
import java.util.Map;

public final class DynamicLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private DynamicLoader() {
    }

    public static Object loadClass(int id, int length, char key) {
        throw new IllegalStateException("the SDK's hidden classes are not in this build");
    }
}
