/*
 * A DataResult that carries only a Result. Equality and hash follow that Result, and toString
 * prints it as None.
 */
package app.repository

public class EmptyResult(
  public val result: Result,
) : DataResult<Nothing>() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is EmptyResult &&
      result == other.result
  }

  public override fun hashCode(): Int = result.hashCode()

  public override fun toString(): String = "None(result=$result)"
}
