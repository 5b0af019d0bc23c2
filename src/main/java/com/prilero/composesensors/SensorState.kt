/*
 * Holds the latest sensor values, availability and accuracy, and starts or stops listening by
 * flipping a shared MutableState flag.
 */
package com.prilero.composesensors

import androidx.compose.runtime.MutableState

data class SensorState(
    val data : List<Float>,
    val isAvailable : Boolean,
    val accuracy : Int,
    val triggerEvent : () -> Unit,
    val isListenerStarted: MutableState<Boolean>
) {
    fun startListening() {
        isListenerStarted.value = true
    }

    fun stopListening() {
        isListenerStarted.value = false
    }

    /**
     * The callbacks and the listener flag are left out of the text.
     */
    override fun toString(): String {
        return "SensorState(isAvailable=$isAvailable, data=${data.joinToString()}, accuracy=$accuracy)"
    }
}
