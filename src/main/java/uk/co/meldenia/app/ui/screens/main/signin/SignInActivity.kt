/*
 * Hosts the sign-in layout and reacts to a finished basic account upgrade delivered as a new
 * intent. Only a BasicAccountUpgradeSuccess read from the basic_account_upgrade_result extra shows
 * a confirmation dialog, whose OK button finishes the activity; any other result, or none, is
 * ignored.
 */
package uk.co.meldenia.app.ui.screens.main.signin

import app.entry.BaseActivity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import uk.co.meldenia.app.databinding.ActivitySignInBinding
import login.BasicAccountUpgradeSuccess
import app.screen.ParcelableHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R

class SignInActivity : BaseActivity() {

    val viewModel by viewModel<SignInActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivitySignInBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * Called when an intent reaches this existing instance instead of starting a new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handle upgrade completion.
        val result = intent.getParcelableExtra<Parcelable>("basic_account_upgrade_result") as? ParcelableHolder
            ?: return
        // Aborted results fall through here with no UI. Back dismisses the dialog without
        // finishing, because only the OK button calls finish().
        if (result is BasicAccountUpgradeSuccess) {
            AlertDialog.Builder(this)
                .setNegativeButton(R.string.dialog_button_ok) { _, _ -> finish() }
                .setTitle(R.string.user_dashboard_status_basic)
                .setMessage(R.string.basic_account_upgrade_success)
                .show()
        }
    }

    companion object {
        /**
         * JvmField exposes the constant to Java as a plain static field with no getter.
         */
        @JvmField
        val REQUEST_CODE = 0
    }
}
