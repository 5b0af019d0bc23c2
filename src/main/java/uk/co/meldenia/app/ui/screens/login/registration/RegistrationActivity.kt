/*
 * Runs registration in a Custom Tab and waits for the app link that ends it. onCreate opens the
 * registration URL unless the launching intent is already that link. handleIntent runs from
 * onCreate or onNewIntent and turns a matching link into a stored result, which onResume then
 * hands to LoginActivity before finishing.
 */
package uk.co.meldenia.app.ui.screens.login.registration

import app.entry.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import auth.AuthResources
import auth.LocalConfig
import registrationfeature.ConfigProvider
import registrationfeature.RegistrationCallback
import registrationfeature.RegistrationFlow
import register.RegisterResult as RegistrationResultHolder
import register.RegisterSuccess as RegistrationResult
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.ChromeCustomTabsNavigator
import uk.co.meldenia.app.ui.screens.login.LoginActivity

class RegistrationActivity : BaseActivity() {

    private var registrationResult: RegistrationResultHolder? = null

    /**
     * ConfigProvider builds this under a lock on first use; handleIntent casts it to AuthResources
     * to get the strings that the link's host and scheme must match.
     */
    private val resourcesLazy: Lazy<LocalConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigProvider(this, 0))

    private val customTabsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegistrationCallback(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isHandled = handleIntent(intent)
        // The null check stops a recreated activity, for example after rotation, from opening the
        // tab a second time.
        if (!isHandled && savedInstanceState == null) {
            ChromeCustomTabsNavigator(this, customTabsLauncher)
                .openUrl(getString(R.string.coop_registration))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // This only runs after handleIntent has stored a result; until then, resuming (for example
        // when the tab is closed) does nothing here.
        registrationResult?.let { result ->
            getIntent().putExtra("register_result_key", result)
            setResult(RESULT_NONE, getIntent())

            val intent = Intent(this, LoginActivity::class.java).apply {
                putExtra("register_result_key", result)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun handleIntent(intent: Intent): Boolean {
        // If there is no data, or the host or scheme differs, this returns false and leaves any
        // earlier result in place.
        if (intent.data?.host == (resourcesLazy.value as AuthResources).context.getString(2132017716) &&
            intent.data?.scheme == (resourcesLazy.value as AuthResources).context.getString(2132017717)
        ) {
            // A missing parameter, or a value that no entry's value equals, gives UNKNOWN.
            val flow = intent.data?.getQueryParameter("registrationFlow")?.let { flowValue ->
                RegistrationFlow.values().firstOrNull { value ->
                    flowValue == value.value
                } ?: RegistrationFlow.UNKNOWN
            } ?: RegistrationFlow.UNKNOWN
            registrationResult = RegistrationResult(flow)
            return true
        }
        return false
    }

    private companion object {
        const val RESULT_NONE = 0
    }

}
