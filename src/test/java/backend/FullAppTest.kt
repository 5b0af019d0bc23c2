/*
 * Installs AndroidKeyStoreStandIn and starts one BackendServer per test class, shutting it down
 * after the class ends, and stops Koin after each test so the next test can start the app again.
 */
package backend

import host.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/**
 * For the tests that start the whole app (CoopApplication and its Koin modules): the back-end stand-in starts
 * before the application, which reads the root URL when it starts, and Koin stops after each test.
 */
abstract class FullAppTest {
    @After
    fun stop() = stopKoin()

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            server = BackendServer().also { it.start() }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }
}
