/*
 * A DataResult wrapping the latest data. Equality follows the data, and null data hashes to 0.
 */
package app.repository

public class LatestData(
  public val `data`: Any?,
) : DataResult<Nothing>() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is LatestData &&
      data == other.data
  }

  public override fun hashCode(): Int = data?.hashCode() ?: 0

  public override fun toString(): String = "Latest(data=$data)"
}
