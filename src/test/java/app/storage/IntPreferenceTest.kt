/*
 * Checks that setting an `IntPreference` delegate to null removes its key from the shared
 * preferences, rather than storing a value for it.
 */
package app.storage

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntPreferenceTest {
    @Test
    fun settingNullRemovesTheStoredValue() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ints", Context.MODE_PRIVATE)
        var retries: Int? by IntPreference(preferences, "retries")
        retries = 2
        // The earlier write of 2 ensures the key exists before null is set.
        retries = null

        assertNull(retries)
        assertFalse(preferences.contains("retries"))
    }
}
