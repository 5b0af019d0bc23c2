// An adapter under a shrinker name for material's RippleKt: a = LocalRippleConfiguration (a CompositionLocal of a
// nullable RippleConfiguration; providing null turns the ripple off), whose provides the code calls as a (Java)
// or provides (Kotlin).
package androidx.compose.material

import androidx.compose.runtime.ProvidedValue

@OptIn(ExperimentalMaterialApi::class)
object C0_2 {
    @JvmField
    val a = RippleConfigurationLocal()

    /**
     * Any value compiles here, unlike the real provides; a value that is not a RippleConfiguration
     * throws ClassCastException.
     */
    class RippleConfigurationLocal {
        /** provides (typed loosely, so that callers need no opt-in to material's experimental RippleConfiguration) */
        fun a(value: Any?): ProvidedValue<*> = LocalRippleConfiguration provides value as RippleConfiguration?

        infix fun provides(value: Any?): ProvidedValue<*> = a(value)
    }
}
