/*
 * Composes one sensor's readings as state: a DisposableEffect registers a SensorValueListener that
 * fills data and accuracy, and unregisters it on dispose. isListenerStarted is both handed out in
 * the SensorState and a key of the effect, so setting it false restarts the effect, which then
 * unregisters without registering again.
 */
package com.prilero.composesensors

import android.content.Context
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The state of one sensor: its readings and accuracy while listening (from the start, until stopListening);
 * a device without the sensor gives an unavailable state and hands onError a SensorNotFoundException.
 */
@Composable
fun rememberSensorState(sensorType: SensorType, sensorDelay: SensorDelay, onError: (Throwable) -> Unit): SensorState {
    val context = LocalContext.current
    val sensorManager = remember { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    // Keyed on sensorType, so a new type looks its sensor up again; the result is null when the
    // device has none.
    val sensor = remember(sensorType) { sensorManager.getDefaultSensor(sensorType.type) }
    val data = remember { mutableStateOf(emptyList<Float>()) }
    val accuracy = remember { mutableStateOf(0) }
    val isListenerStarted = remember { mutableStateOf(true) }

    // A change to the sensor, the delay or the flag disposes the old listener before the block
    // runs again.
    DisposableEffect(sensor, sensorDelay, isListenerStarted.value) {
        val listener = SensorValueListener(data, accuracy)
        if (sensor == null) {
            // Runs again on every restart of the effect for as long as the sensor is missing.
            onError(SensorNotFoundException(sensorType.sensorName))
        } else if (isListenerStarted.value) {
            sensorManager.registerListener(listener, sensor, sensorDelay.delay)
        }
        onDispose { sensorManager.unregisterListener(listener) }
    }

    return SensorState(data.value, sensor != null, accuracy.value, {}, isListenerStarted)
}
