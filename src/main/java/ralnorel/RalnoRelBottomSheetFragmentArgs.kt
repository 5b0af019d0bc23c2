/*
 * Carries the PromoOffer array for the bottom sheet and rebuilds it from a Bundle under the
 * "ralnoRel" key. Because arrays compare by identity, equals, hashCode and toString work on the
 * array's contents instead.
 */
package ralnorel

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * Navigation arguments for RalnoRelBottomSheetFragment
 *
 * @property ralnoRel list of promotional offers
 */
data class RalnoRelBottomSheetFragmentArgs(val ralnoRel: Array<PromoOffer>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalnoRelBottomSheetFragmentArgs {
            // The loader is set before reading so the bundle can resolve the PromoOffer
            // parcelables.
            bundle.setClassLoader(RalnoRelBottomSheetFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("ralnoRel")) {
                throw IllegalArgumentException("Required argument \"ralnoRel\" is missing and does not have an android:defaultValue")
            } else {
                // Each element is cast to PromoOffer, so an element of another type throws
                // ClassCastException; a null array stays null and is rejected below.
                val ralnoRel: Array<PromoOffer>? =
                    bundle.getParcelableArray("ralnoRel")?.map { it as PromoOffer }?.toTypedArray()
                if (ralnoRel == null) {
                    throw IllegalArgumentException("Argument \"ralnoRel\" is marked as non-null but was passed a null value.")
                } else {
                    return RalnoRelBottomSheetFragmentArgs(ralnoRel)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalnoRelBottomSheetFragmentArgs) return false

        // Separate arrays holding equal offers in the same order count as equal.
        if (!ralnoRel.contentEquals(other.ralnoRel)) return false

        return true
    }

    override fun hashCode(): Int {
        return ralnoRel.contentHashCode()
    }

    override fun toString(): String {
        return "RalnoRelBottomSheetFragmentArgs(ralnoRel=${ralnoRel.contentToString()})"
    }
}
