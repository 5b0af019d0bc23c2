/*
 * Event carrying a LoginStatus. Equality and hashing depend on that single value.
 */
package app.events

import auth.LoginStatus
import com.bumptech.glide.c_2

class LoginStateChange(val state: LoginStatus) : c_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginStateChange) return false

        // The state is compared by reference, so two events are equal only when they hold the same
        // LoginStatus instance.
        if (state !== other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginStateChange(state=$state)"
    }



}
