/*
 * Marks a SourceState as coming from the cache at a given date. Equality and hash use only that
 * date.
 */
package app.repository

import java.time.ZonedDateTime

public class CacheState(
  public val date: ZonedDateTime,
) : SourceState() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CacheState &&
      date == other.date
  }

  public override fun hashCode(): Int = date.hashCode()

  public override fun toString(): String = "Cache(date=$date)"
}
