/*
 * Maps a delay choice to the rate constant that registerListener takes.
 */
package com.prilero.composesensors

import android.hardware.SensorManager

/** How often a sensor reports, as SensorManager's delay it stands for. */
enum class SensorDelay(val delay: Int) {
    Normal(SensorManager.SENSOR_DELAY_NORMAL),
}
