/*
 * A marker IOException with no message or cause. Code that catches IOException around network
 * calls also catches it.
 */
package uk.co.meldenia.app.engine.api.auth

import java.io.IOException

class RefreshTokenFailedException : IOException()
