/*
 * Checks Attempts.attempt with three suppliers. When the named IOException is thrown, the result
 * reports an error. When a value is returned, orElse gives it back instead of the fallback. When
 * any other exception type is thrown, attempt lets it reach the caller.
 */
package com.welrorel.protection.functional

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AttemptsTest {
    @Test
    fun anErrorOfTheNamedTypeBecomesTheResultsErrorAndAnyOtherEscapes() {
        val failed = Attempts.attempt(ThrowingSupplier<String, IOException> { throw IOException("offline") }, IOException::class.java)
        assertTrue(failed.hasError())

        val token = Attempts.attempt(ThrowingSupplier<String, IOException> { "token" }, IOException::class.java)
        assertEquals("token", token.orElse("none"))

        assertThrows(IllegalStateException::class.java) {
            Attempts.attempt(ThrowingSupplier<String, IOException> { throw IllegalStateException() }, IOException::class.java)
        }
    }
}
