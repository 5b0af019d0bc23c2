/*
 * Checks that AppConfig asks its sources in list order and takes the first whose hasFeature is
 * true. Stamps is off because the remote source's false comes before the defaults' true.
 * EcommOffer comes from the defaults. BlackForest, set by neither source, reads as off.
 */
package keys

import app.featureflags.FeatureToggles
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppConfigTest {
    private class Source(private val flags: Map<FeatureFlags, Boolean>) : FeatureToggles {
        override fun isEnabled(feature: FeatureFlags) = flags[feature] ?: false
        override fun hasFeature(feature: FeatureFlags) = feature in flags
    }

    @Test
    fun theFirstSourceThatSetsAFeatureDecidesIt() {
        val remote = Source(mapOf(FeatureFlags.Stamps to false))
        val defaults = Source(mapOf(FeatureFlags.Stamps to true, FeatureFlags.EcommOffer to true))
        val config = AppConfig(listOf(remote, defaults))

        assertFalse(config.isEnabled(FeatureFlags.Stamps))
        assertTrue(config.isEnabled(FeatureFlags.EcommOffer))
        assertFalse(config.isEnabled(FeatureFlags.BlackForest))
    }
}
