/*
 * Listens to one sensor type and stores each event in its own SensorRecorder. register attaches
 * the listener on the caller's Handler and starts the recorder; onSensorChanged converts each
 * event with readValues and records it with the event timestamp; unregister detaches it.
 * ProtectionManager later collects the recorder through getSensorListener.
 */
package app.tango.o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import androidx.compose.ui.input.pointer.b_2;

public final class SensorEventHandler implements SensorEventListener {
    private static int eventState = 1;
    private static int eventCount;
    private final SensorRecorder recorder;
    private final int flag;

    /**
     * The sensor type is kept only in the recorder; register reads it back from there.
     */
    public SensorEventHandler(int sensorType) {
        this.flag = 1;
        this.recorder = new SensorRecorder(sensorType);
    }

    public final void register(SensorManager sensorManager, Handler handler) {
        int i = (eventCount + 30) - 1;
        eventState = i % 128;
        int i2 = i % 2;
        // Rate 1 is SensorManager.SENSOR_DELAY_GAME. Events are delivered on the given Handler's
        // thread. If the device lacks the sensor, getDefaultSensor returns null and registration
        // fails.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(this.recorder.getSensorType()), 1, handler);
        // Recording starts only after the listener is registered.
        this.recorder.start();
        int i3 = (eventState + 120) - 1;
        eventCount = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void unregister(SensorManager sensorManager) {
        int i = (eventCount + 58) - 1;
        int i2 = i % 128;
        eventState = i2;
        if (i % 2 == 0) {
            sensorManager.unregisterListener(this);
            throw null;
        } else {
            // Removes this listener from every sensor it was registered for on this manager.
            sensorManager.unregisterListener(this);
        }
        int i3 = (i2 + 90) - 1;
        eventCount = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int i = (eventCount + 120) - 1;
        eventState = i % 128;
        if (i % 2 == 0) {
            this.recorder.record(sensorEvent.timestamp, readValues(sensorEvent));
            throw null;
        } else {
            // Uses the event's nanosecond timestamp, not the wall-clock time of the callback.
            this.recorder.record(sensorEvent.timestamp, readValues(sensorEvent));
        }
        int i3 = (eventState + 24) - 1;
        eventCount = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 0 / 0;
        }
    }

    /**
     * Returns a new array for each event. Other sensors' values are copied because the framework
     * may reuse SensorEvent objects. Rotation-vector samples become a rotation matrix and then
     * orientation angles.
     */
    private static float[] readValues(SensorEvent sensorEvent) {
        eventCount = ((eventState + 98) - 1) % 128;
        // 11: rotation vector sensor, reported as orientation angles
        if (sensorEvent.sensor.getType() != 11) {
            float[] values = (float[]) sensorEvent.values.clone();
            int i = eventCount;
            eventState = b_2.z((i | 89) << 1, ~-(i ^ 89), 1, 128);
            return values;
        }
        int i2 = (eventState + 34) - 1;
        eventCount = i2 % 128;
        float[] orientation;
        if (i2 % 2 != 0) {
            float[] rotationMatrix = new float[20];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
            orientation = new float[5];
            // getOrientation fills azimuth, pitch and roll in radians.
            SensorManager.getOrientation(rotationMatrix, orientation);
        } else {
            // A 9-element matrix is the 3x3 form that getOrientation accepts.
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
            orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);
        }
        int i3 = (eventCount + 12) - 1;
        eventState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return orientation;
    }

    /**
     * Returns the recorder itself, not a copy, so readers see every sample recorded so far.
     */
    public final SensorRecorder getSensorListener() {
        int i = ((eventState + 34) - 1) % 128;
        eventCount = i;
        SensorRecorder result = this.recorder;
        eventState = b_2.y(i ^ 36, (i & 36) << 1, 1, 128);
        return result;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
        int i1 = eventCount + 9;
        eventState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }
}
