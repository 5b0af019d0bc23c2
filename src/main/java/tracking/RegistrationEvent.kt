/*
 * Two tracked events; a when expression over the sealed class covers both.
 */
package tracking

import com.bumptech.glide.c_2

/** The steps into registration from the onboarding screen. */
sealed class RegistrationEvent : c_2() {
    object RegisterTapped : RegistrationEvent()
    object RegistrationStarted : RegistrationEvent()
}
