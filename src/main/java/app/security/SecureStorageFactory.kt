/*
 * Opens the app's encrypted SharedPreferences. If opening fails, it reports the error, deletes the
 * master key and the preferences file, and opens them once more. The second attempt is not caught,
 * so a repeated failure propagates to the caller. Recovery loses every value stored before.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.crashreport.CrashReporter
import java.security.KeyStore

/**
 * Opens the encrypted preferences (keys AES256-SIV, values AES256-GCM, under the keystore master key).
 * When they can't be opened, e.g. the key was lost, the failure is reported, the key and the file are
 * dropped and the preferences are made again, empty.
 */
class SecureStorageFactory(
    private val context: Context,
    private val crashlyticsController: CrashReporter,
) {
    fun create(context: Context): SharedPreferences =
        try {
            open(context)
        } catch (e: Exception) {
            crashlyticsController.recordException(e)
            // A Java KeyStore must be loaded before its entries can be deleted, and load(null)
            // needs no password here.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            // The old file's values were encrypted under the deleted key, so the file is removed
            // as well.
            context.deleteSharedPreferences(FILE_NAME)
            open(context)
        }

    private fun open(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    private companion object {
        const val FILE_NAME = "org.example.prefs"
    }
}
