/*
 * Packs and unpacks the stamps info sheet's one Parcelable argument; toBundle and fromBundle share
 * the key "streakAdditionalInfo", so a rename must change both.
 */
package uk.co.meldenia.app.ui.screens.main.stamps

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.meldenia.app.engine.models.streaks.StreakAdditionalInfo

/** The argument of the stamps info sheet (nav_graph_main, stampsInfoModalFragment). */
data class StampsInfoModalFragmentArgs(val streakAdditionalInfo: StreakAdditionalInfo) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("streakAdditionalInfo", streakAdditionalInfo) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StampsInfoModalFragmentArgs {
            // Set before reading so the bundle can rebuild StreakAdditionalInfo with that class's
            // loader; a missing or null entry throws instead of taking a default.
            bundle.classLoader = StreakAdditionalInfo::class.java.classLoader
            @Suppress("DEPRECATION")
            val info = bundle.getParcelable<StreakAdditionalInfo>("streakAdditionalInfo")
                ?: throw IllegalArgumentException("Required argument \"streakAdditionalInfo\" is missing and does not have an android:defaultValue")
            return StampsInfoModalFragmentArgs(info)
        }
    }
}
