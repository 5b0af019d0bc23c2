package app.tango.protection;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Adapts float[] samples to a Consumer and forwards each one to the collector.
 */
final class SampleConsumer implements Consumer {
    private final SensorCollector collector;

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Delegates to the shared default andThen helper, so chaining works where the interface
        // has no default method.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public SampleConsumer(SensorCollector sensorCollector) {
        this.collector = sensorCollector;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a float[] fails here with a ClassCastException.
        SampleHandler.handle(this.collector, (float[]) obj);
    }
}
