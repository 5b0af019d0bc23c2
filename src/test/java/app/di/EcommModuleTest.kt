package app.di

import app.ecomm.ConfigLoader
import app.ecomm.EcommAvailabilityResult
import app.repository.Failure
import app.repository.Success
import backend.BackendServer
import host.AndroidKeyStoreStandIn
import host.ProvidersStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.meldenia.app.CoopApplication

/** The ecomm module on the started app: the availability use case asks the BFF (the stand-in) with the key setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class EcommModuleTest {
    @After
    fun stop() = stopKoin()

    companion object {
        private val server = BackendServer()

        @BeforeClass @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun aServedPostcodeIsEligibleAndAMalformedOneFails() {
        val availability = GlobalContext.get().get<ConfigLoader>()
        runBlocking {
            withTimeout(10_000) {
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
