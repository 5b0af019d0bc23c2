// Part of the adapters under shrinker names (stubs/androidx/compose): calls a @Composable function of the
// real Compose by its JVM name, with the composer and $changed/$default ints in its argument list. Kotlin here
// is compiled without the Compose compiler, so it can't call a @Composable function with an explicit composer,
// and Java can't spell the mangled JVM names of those that take value classes (Text--4IGK_g, Surface-F-jzlyU...).
package androidx.compose.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JvmComposable {
    private static final Map<String, Method> CACHE = new ConcurrentHashMap<>();

    private JvmComposable() {}

    /** Calls the static method name of the class named owner (a Kotlin file facade, which Kotlin can't name). */
    public static Object call(String owner, String name, Object... args) {
        try {
            return call(Class.forName(owner), name, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the static method owner.name whose parameters take args (null for any object parameter). */
    public static Object call(Class<?> owner, String name, Object... args) {
        StringBuilder key = new StringBuilder(owner.getName()).append('#').append(name);
        for (Object arg : args) key.append(',').append(arg == null ? "null" : arg.getClass().getName());
        Method method = CACHE.computeIfAbsent(key.toString(), k -> find(owner, name, args));
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> owner, String name, Object[] args) {
        for (Method method : owner.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
            Class<?>[] types = method.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) fits = accepts(types[i], args[i]);
            if (fits) return method;
        }
        throw new IllegalArgumentException("No " + owner.getName() + "." + name + " for " + args.length + " arguments");
    }

    private static boolean accepts(Class<?> type, Object arg) {
        if (arg == null) return !type.isPrimitive();
        if (!type.isPrimitive()) return type.isInstance(arg);
        if (type == int.class) return arg instanceof Integer;
        if (type == long.class) return arg instanceof Long;
        if (type == float.class) return arg instanceof Float;
        if (type == boolean.class) return arg instanceof Boolean;
        if (type == double.class) return arg instanceof Double;
        return true;
    }
}
