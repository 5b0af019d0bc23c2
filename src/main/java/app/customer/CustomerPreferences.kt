/*
 * Keeps the signed-in customer's name, card number, balance, QR code data, postcode and update
 * times in two SharedPreferences stores, one plain and one passed in as encrypted. Most properties
 * delegate to preference helpers keyed by fixed strings, and the balance and full-member flag are
 * read by hand so that a missing key comes back as null. Construction first deletes the name and
 * postcode keys from the plain store. clearCustomerDetails then nulls every stored field in one
 * pass.
 */
package app.customer

import app.time.LongPreference
import app.prefs.StringPreference
import app.storage.EncryptedStringPreference
import app.login.networkwatch.Lifecycled
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.internal.measurement.J1_2
import java.time.ZonedDateTime

class CustomerPreferences(sharedPreferences: SharedPreferences, encryptedSharedPreferences: SharedPreferences): CustomerDataSource, PostcodeCacheRepository, Lifecycled {

    override var forename: String? by StringPreference(encryptedSharedPreferences, "customer_forename")
    override var surname: String? by StringPreference(encryptedSharedPreferences, "customer_surname")
    override var cardNumber: String? by EncryptedStringPreference(encryptedSharedPreferences, "membership_number")
    private val balancePreferences = encryptedSharedPreferences
    override var lastUpdated: ZonedDateTime? by LongPreference(sharedPreferences, "last_updated_customer")
    private var qrCodeBase64: String? by EncryptedStringPreference(encryptedSharedPreferences, "qr_code")
    private var qrCodeExpiry: ZonedDateTime? by LongPreference(sharedPreferences, "qr_code_expiry")
    private var postcode: String? by StringPreference(encryptedSharedPreferences, "customer_postcode")
    override fun loadPostcode(): String? = postcode
    /**
     * Holder for the full-member flag; isConfirmedFullMember2 below reads through its members
     * instead of a delegate.
     */
    private val isConfirmedFullMember = J1_2(sharedPreferences, "is_confirmed_full_member")

    init {
        // These values are kept in the encrypted preferences; drop any plain copies
        sharedPreferences.edit(commit = true) {
            remove("customer_forename")
            remove("customer_surname")
            remove("customer_postcode")
        }
    }

    override var balance: Float?
        get() {
            val pref = balancePreferences
            // The contains check keeps a stored zero apart from a missing key: a stored 0f returns
            // 0f, while no key returns null rather than the default.
            return if (pref.contains("membership_balance")) pref.getFloat("membership_balance", 0f) else null
        }
        set(value) {
            val editor = balancePreferences.edit()
            if (value != null) {
                editor.putFloat("membership_balance", value)
            } else {
                editor.remove("membership_balance")
            }
            // apply updates the in-memory values at once and writes them to disk in the
            // background.
            editor.apply()
        }

    val membershipNumber2: String?
        get() = cardNumber

    override fun clearCustomerDetails() {
        // Nulls every stored field, lastUpdated included, so no customer field is left set after
        // sign-out or reset.
        forename = null
        surname = null
        cardNumber = null
        balance = null
        postcode = null
        qrCodeBase64 = null
        qrCodeExpiry = null
        isConfirmedFullMember2 = null
        lastUpdated = null
    }

    var isConfirmedFullMember2: Boolean?
        get() {
            val pref = isConfirmedFullMember.e as SharedPreferences
            val key = isConfirmedFullMember.f as String
            // Returns null, not false, when the key has never been written.
            return if (pref.contains(key)) pref.getBoolean(key, false) else null
        }
        private set(value) {
            isConfirmedFullMember.y(::isConfirmedFullMember2, value)
        }

    override fun reset() {
    }
}
