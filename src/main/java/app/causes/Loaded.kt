/*
 * Loaded list state: the cause filter categories and the selected category, which is null when
 * none is selected.
 */
package app.causes

import uk.co.meldenia.app.engine.models.CauseFilterCategory

data class Loaded(
  val causeCategories: List<CauseFilterCategory>,
  val selectedCause: CauseFilterCategory?,
) : ListState()
