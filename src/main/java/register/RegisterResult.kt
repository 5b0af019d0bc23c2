/*
 * The outcomes are Serializable so they can travel as an Intent extra.
 */
package register

import java.io.Serializable
import registrationfeature.RegistrationFlow

/** How registration ended, handed to LoginActivity under "register_result_key". */
sealed class RegisterResult : Serializable

class RegisterSuccess(val method: RegistrationFlow) : RegisterResult()

object RegisterCancelled : RegisterResult() {
    /**
     * Returns the singleton on deserialization, so == RegisterCancelled still holds.
     */
    private fun readResolve(): Any = RegisterCancelled
}
