package app.events

import com.bumptech.glide.c_2
import registrationfeature.RegistrationFlow

/** A member finished registering, by [method]. */
class RegistrationComplete(val method: RegistrationFlow) : c_2()
