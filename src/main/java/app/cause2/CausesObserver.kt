/*
 * Wraps a causes repository; no methods or state beyond that field.
 */
package app.cause2

class CausesObserver(val causesRepository: CausesRepository)
