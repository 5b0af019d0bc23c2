/*
 * Runs on the fully started application with its Koin modules, using the ConfigLoader from the
 * global context. A served postcode must come back available. An unserved postcode must be a
 * Success that is not available. A malformed postcode must fail with error code 400.
 */
package app.di

import backend.FullAppTest
import app.ecomm.ConfigLoader
import app.ecomm.EcommAvailabilityResult
import app.repository.Failure
import app.repository.Success
import host.ProvidersStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.meldenia.app.CoopApplication

/** The ecomm module on the started app: the availability use case asks the BFF (the stand-in) with the key setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class EcommModuleTest : FullAppTest() {
    @Test
    fun aServedPostcodeIsEligibleAndAMalformedOneFails() {
        // Taken from the global Koin context that the started application fills, so it carries the
        // module's real wiring rather than one built in the test.
        val availability = GlobalContext.get().get<ConfigLoader>()
        runBlocking {
            withTimeout(10_000) {
                // Emissions that are neither Success nor Failure are skipped, and the whole
                // sequence must finish within the 10-second timeout.
                val served = availability.availability("M1 1AA").first { it is Success || it is Failure }
                assertEquals(true, ((served as Success).responseData as EcommAvailabilityResult).isAvailable)
                val notServed = availability.availability("ZE1 0AA").first { it is Success || it is Failure }
                assertEquals(false, ((notServed as Success).responseData as EcommAvailabilityResult).isAvailable)
                val malformed = availability.availability("12").first { it is Success || it is Failure }
                assertEquals("400", (malformed as Failure).errorCode)
            }
        }
    }
}
