/*
 * A single tracked event: one shared object, compared by identity.
 */
package tracking

import com.bumptech.glide.c_2

/** Taps on the onboarding screen's sign-in label. */
sealed class LoginScreenEvent : c_2() {
    object LoginTapped : LoginScreenEvent()
}
