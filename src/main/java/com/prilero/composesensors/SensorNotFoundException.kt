/*
 * An internal exception whose message names the sensor missing from the device.
 */
package com.prilero.composesensors

internal class SensorNotFoundException(sensorName : String) : Exception("The required sensor '$sensorName' was not found on the current device.")
