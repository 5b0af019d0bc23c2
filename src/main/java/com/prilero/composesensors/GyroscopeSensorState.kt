/*
 * An immutable snapshot of gyroscope readings with optional callbacks to start and stop listening,
 * plus hand-written equality, hashing and text.
 */
package com.prilero.composesensors

class GyroscopeSensorState(
    val xRotation : Float,
    val yRotation : Float,
    val zRotation : Float,
    val isAvailable : Boolean,
    val accuracy : Int,
    val startListening : (() -> Unit)?,
     val stopListening : (() -> Unit)?,
) {
    // accuracy is left out of equality and hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GyroscopeSensorState) return false
        if (xRotation != other.xRotation) return false
        if (yRotation != other.yRotation) return false
        if (zRotation != other.zRotation) return false
        if (isAvailable != other.isAvailable) return false
        // Callbacks compare by function equality, so bound references such as
        // sensorState::startListening are equal when their receiver and function match.
        if (startListening != other.startListening) return false
        if (stopListening != other.stopListening) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in declaration order with the multiplier 31, and a null callback
        // contributes 0.
        var result = xRotation.hashCode()
        result = 31 * result + yRotation.hashCode()
        result = 31 * result + zRotation.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + (startListening?.hashCode() ?: 0)
        result = 31 * result + (stopListening?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Callbacks are left out of the text, which shows only the readings, availability and
        // accuracy.
        return "GyroscopeSensorState(xRotation=$xRotation, yRotation=$yRotation, zRotation=$zRotation, " +
            "isAvailable=$isAvailable, accuracy=$accuracy)"
    }
}
