/*
 * Holds the back-press callback that CauseDetailsBackAction calls.
 */
package app.causes

public data class CauseDetailsFragmentInteractions(
  public val onBackPressed: () -> Unit,
)
