/*
 * A DataResult holding cached data and the time it was last updated. Two instances are equal only
 * when both the data and the time match, and null data hashes as 0.
 */
package app.repository

import java.time.ZonedDateTime

/**
 * Data taken from the cache, with the time it was last updated.
 */
public class CachedData(
  public val `data`: Any?,
  public val lastUpdated: ZonedDateTime,
) : DataResult<Nothing>() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CachedData &&
      data == other.data &&
      lastUpdated == other.lastUpdated
  }

  public override fun hashCode(): Int {
    var result = data?.hashCode() ?: 0
    result = 31 * result + lastUpdated.hashCode()
    return result
  }

  public override fun toString(): String = "Cache(data=$data, lastUpdated=$lastUpdated)"
}
