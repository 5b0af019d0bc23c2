/*
 * Marks a SourceState as coming from the network at a given date. Equality and hash use only that
 * date.
 */
package app.repository

import java.time.ZonedDateTime

public class NetworkState(
  public val date: ZonedDateTime,
) : SourceState() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is NetworkState &&
      date == other.date
  }

  public override fun hashCode(): Int = date.hashCode()

  public override fun toString(): String = "Network(date=$date)"
}
