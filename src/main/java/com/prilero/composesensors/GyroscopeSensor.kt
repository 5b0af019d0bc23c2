/*
 * Wraps a generic gyroscope sensor state in a remembered GyroscopeSensorState that exposes three
 * rotations, availability, accuracy and listening controls. The state starts zeroed and
 * unavailable, and the effect keyed on sensorState rebuilds it from the sensor data.
 */
package com.prilero.composesensors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * GyroScope Sensor
 *
 * <p>
 *     Gyroscope sensor gives rotation around the device's local X, Y and Z axis
 * </p>
 *
 */
@Composable
fun rememberGyroscopeState(): GyroscopeSensorState {
    // Sensor errors go to a no-op callback, so they are dropped.
    val sensorState = rememberSensorState(
        sensorDelay = SensorDelay.Normal,
        sensorType = SensorType.Gyroscope,
        onError = NoOpCallback.IGNORE_THROWABLE
    )

    val gyroscopeState = remember {
        mutableStateOf(
            GyroscopeSensorState(
                xRotation = 0f,
                yRotation = 0f,
                zRotation = 0f,
                isAvailable = false,
                accuracy = 0,
                startListening = sensorState::startListening,
                stopListening = sensorState::stopListening
            )
        )
    }

    // The effect reruns only when the key compares unequal to the previous one, so updates depend
    // on rememberSensorState handing back a changed SensorState.
    LaunchedEffect(key1 = sensorState) {
        // Missing indices fall back to 0f, so a data list of [1.5] gives rotations 1.5, 0 and 0.
        gyroscopeState.value = GyroscopeSensorState(
            xRotation = sensorState.data.getOrElse(0) { 0f },
            yRotation = sensorState.data.getOrElse(1) { 0f },
            zRotation = sensorState.data.getOrElse(2) { 0f },
            isAvailable = sensorState.isAvailable,
            accuracy = sensorState.accuracy,
            startListening = sensorState::startListening,
            stopListening = sensorState::stopListening
        )
    }

    return gyroscopeState.value
}
