/*
 * Holds a causes repository and declares no members of its own.
 */
package app.cause2

class CausesInteractor(val causesRepository: CausesRepository)
