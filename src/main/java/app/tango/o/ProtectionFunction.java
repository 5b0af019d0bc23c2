/*
 * Function used in ProtectionManager.collectRecorders to map each SensorEventHandler to the
 * SensorRecorder that holds its readings.
 */
package app.tango.o;

import java.util.function.Function;

final class ProtectionFunction implements Function {
    public static final ProtectionFunction INSTANCE = new ProtectionFunction();

    /**
     * Delegates to the interface default.
     */
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    /**
     * Delegates to the interface default.
     */
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    public ProtectionFunction() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the stream holds anything other than a
        // SensorEventHandler.
        return ((SensorEventHandler) obj).getSensorListener();
    }
}
