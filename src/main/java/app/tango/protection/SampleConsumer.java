/*
 * Adapts a SensorCollector to a Consumer: each accepted value is cast to float[] and handed, with
 * the collector, to SampleHandler.handle. A value of any other type throws ClassCastException.
 */
package app.tango.protection;

import java.util.function.Consumer;

final class SampleConsumer implements Consumer {
    private final SensorCollector collector;

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public SampleConsumer(SensorCollector sensorCollector) {
        this.collector = sensorCollector;
    }

    @Override
    public final void accept(Object obj) {
        SampleHandler.handle(this.collector, (float[]) obj);
    }
}
