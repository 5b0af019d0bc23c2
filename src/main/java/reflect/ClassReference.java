package reflect;

public final class ClassReference {
    public static final ReflectionFactoryWrapper FACTORY;

    static {
        // Use the full reflection factory when it is on the classpath, else the plain one.
        ReflectionFactoryWrapper factory;
        try {
            factory = (ReflectionFactoryWrapper) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            factory = null;
        }
        FACTORY = factory != null ? factory : new ReflectionFactoryWrapper(0);
    }

    /**
     * FACTORY is never null once static init finishes, since the fallback always supplies one;
     * each call builds a new KClassKey.
     */
    public static KClassKey create(Class jClass) {
        if (FACTORY == null) {
            throw null;
        }
        return new KClassKey(jClass);
    }
}
