package app.events

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.CauseFilterCategory

/**
 * Fired when the user selects a filter from the cause list screen
 */
data class CauseFilterSelected(val filter: CauseFilterCategory) : c_2()
