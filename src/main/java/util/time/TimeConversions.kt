/*
 * Converts time values between units through java.util.concurrent.TimeUnit.
 */
package util.time

import java.util.concurrent.TimeUnit

object TimeConversions {
  @JvmStatic
  fun convertDouble(
    value: Double,
    sourceUnit: TimeUnitValue,
    targetUnit: TimeUnitValue
  ): Double {
    // 0 when the target unit is coarser, so divide instead: 2500 ms to seconds gives 2500 / 1000 =
    // 2.5.
    val convert = targetUnit.unit.convert(1, sourceUnit.unit)
    return if (convert > 0) value * convert
    else value / sourceUnit.unit.convert(1, targetUnit.unit)
  }

  @JvmStatic
  fun convertLong(
    value: Long,
    sourceUnit: TimeUnitValue,
    targetUnit: TimeUnitValue
  ): Long = targetUnit.unit.convert(value, sourceUnit.unit)
}
