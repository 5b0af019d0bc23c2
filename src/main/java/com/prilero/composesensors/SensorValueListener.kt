/*
 * Copies each sensor event's values, and each accuracy change, into two Compose MutableStates
 * supplied by the caller, so anything observing them sees the newest reading.
 */
package com.prilero.composesensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

import androidx.compose.runtime.MutableState

internal class SensorValueListener(
    private val values: MutableState<List<Float>>,
    private val accuracy: MutableState<Int>
) :
    SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        // A null event or values array leaves the previous list unchanged, while an empty array
        // still replaces it with an empty list.
        event?.values?.let { values ->

            val listValues = when (values.size) {

                0 -> {
                    emptyList()
                }

                1 -> {
                    listOf(values[0])
                }

                else -> values.toList()
            }

            this.values.value = listValues
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        this.accuracy.value = accuracy
    }
}
