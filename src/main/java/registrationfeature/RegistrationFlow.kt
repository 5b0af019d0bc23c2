/*
 * Registration methods with their string forms; UNKNOWN is the only one declared.
 */
package registrationfeature

/** How the member registered, as the registration return link's `registrationFlow` names it. */
enum class RegistrationFlow(val value: String) {
    UNKNOWN("unknown"),
}
