/*
 * Pairs a sensor choice with getDefaultSensor's type and the name quoted in
 * SensorNotFoundException.
 */
package com.prilero.composesensors

import android.hardware.Sensor

/** A sensor of the device, by its Sensor type and the name its errors quote. */
enum class SensorType(val type: Int, val sensorName: String) {
    Gyroscope(Sensor.TYPE_GYROSCOPE, "Gyroscope"),
}
