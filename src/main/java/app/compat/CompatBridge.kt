/*
 * Gathers many small, unrelated callback implementations into one class, with the constructor's
 * kind choosing which value the getter a() reads. The companion holds static helpers: packing
 * width and height bounds into one Long, building typefaces from family, weight and style,
 * building default settings, and building a vertical gradient brush. Most instance methods are
 * thin adapters that point media readers at a ParcelFileDescriptor, create a Cipher, log install
 * result codes, report the default locale, return a completed task or produce an edit-text
 * preference summary. Apart from kind, no instance state is kept.
 */
package app.compat

import app.analytics.EventLogger
import app.cache.Resettable
import app.collect.ModuleFactory
import app.constraints.ConstraintsTables
import app.continuations.SuccessStep
import app.crypto.EngineFactory
import app.data.CustomerDataSource
import app.features.FeatureCheck
import app.fonts.ActionRowBinding
import app.fonts.ContentConstants
import app.fonts.FontStyle
import app.fonts.NamedFontFamily
import app.graphics.LinearGradientBrush
import app.lifecycle.Shutdownable
import app.locale.AppLocale
import app.locale.DisableTopicsUseCase
import app.locale.LocaleEntry
import app.locale.LocaleGroup
import app.preferences.SummarySource
import app.profiles.InstallDiagnostics
import app.session.SessionLimits
import app.settings.FeatureFlags
import app.settings.Settings
import app.settings.SettingsJsonParser
import app.time.Clock

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log

import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.bumptech.glide.load.resource.bitmap.A_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.tasks.Task

import java.io.IOException
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import org.json.JSONObject

import v3.BitmapRecycler
import app.cache2.TaskUtils

/**
 * One implementation shared by several small callback interfaces; [kind] selects
 * which flag value [a] returns.
 */
class CompatBridge(@JvmField val kind: Int) :
    ActionRowBinding, DisableTopicsUseCase, EngineFactory, Resettable, InstallDiagnostics, EventLogger,
    SuccessStep, Shutdownable, FeatureCheck, SettingsJsonParser, CustomerDataSource, SummarySource,
    com.bumptech.glide.load.resource.bitmap.m_2, A_2, E_2 {
    companion object {
        @JvmField
        var instance: CompatBridge? = null

        @JvmStatic
        fun bitsForSize(maxSize: Int): Int {
            // Returns how many bits a bound needs in the packed constraints. For example, 1000
            // gives 13, 20000 gives 15 and 100000 gives 18, while any size of 262143 or more
            // throws.
            return if (maxSize < 8191) 13
            else if (maxSize < 32767) 15
            else if (maxSize < 65535) 16
            else if (maxSize < 262143) 18
            else throw IllegalArgumentException("Can't represent a size of $maxSize in Constraints")
        }

        @JvmStatic
        fun createTypeface(fontFamily: String?, fontWeight: ContentConstants, fontStyle: Int): Typeface {
            // Style 0 with NORMAL weight and a null or empty family short-circuits to the shared
            // default typeface.
            return if (FontStyle.areEqual(fontStyle, 0) &&
                fontWeight == ContentConstants.NORMAL && (fontFamily == null || fontFamily.isEmpty())
            ) {
                Typeface.DEFAULT
            } else {
                // A named family is first created in its normal style, and then the weight-aware
                // Typeface.create overload applies the weight and the italic flag, which is set
                // only when style is 1.
                val base = if (fontFamily == null) Typeface.DEFAULT else Typeface.create(fontFamily, 0)
                Typeface.create(base, fontWeight.weight, FontStyle.areEqual(fontStyle, 1))
            }
        }

        /** Packs the width and height bounds into a single Long. */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded (Int.MAX_VALUE) maximum is sized by its minimum instead, because it is
            // stored as 0 further down.
            val checkedMaxHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightSizeBits = bitsForSize(checkedMaxHeight)
            val checkedMaxWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthSizeBits = bitsForSize(checkedMaxWidth)
            // Width and height bits must fit together in 31 bits. 13 plus 18 passes, but a width
            // of 100000 (18) with a height of 20000 (15) gives 33 and throws.
            if (heightSizeBits + widthSizeBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $checkedMaxWidth and height of $checkedMaxHeight in Constraints")
            }
            // The two low bits record the width size class, and the same value picks the height
            // offset from the table below.
            val widthMode: Long = when (widthSizeBits) {
                16 -> 0L
                15 -> 2L
                13 -> 3L
                18 -> 1L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            // Maxima are stored plus one so that 0 can mean unbounded; for example, a max width of
            // 100 is stored as 101.
            val encodedMaxWidth = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val encodedMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            val heightOffset = ConstraintsTables.HEIGHT_OFFSETS[widthMode.toInt()]
            // The mode sits in bits 0-1, minWidth starts at bit 2, minHeight sits at the table
            // offset, the encoded maxHeight sits 31 bits above that offset and the encoded
            // maxWidth starts at bit 33. Infix shl binds looser than +, so the last shift is by
            // heightOffset + 31.
            return ((encodedMaxWidth.toLong() shl 33) or widthMode or (minWidth.toLong() shl 2) or
                (minHeight.toLong() shl heightOffset) or
                (encodedMaxHeight.toLong() shl heightOffset + 31))
        }

        @JvmStatic
        fun defaultSettings(clock: Clock): Settings {
            val sessionLimits = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            // Expiry is one hour (3,600,000 ms) after the system time at the moment of the call.
            val expiresAt = System.currentTimeMillis() + 3600000
            return Settings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun fixedConstraints(width: Int, height: Int): Long {
            // Negative sizes are rejected; otherwise min equals max on both axes, so 100x50 packs
            // mode 3 with stored maxima 101 and 51.
            return if (width < 0 || height < 0) {
                throw IllegalArgumentException("width($width) and height($height) must be >= 0")
            } else {
                createConstraints(width, width, height, height)
            }
        }

        @JvmStatic
        fun verticalGradient(states: List<*>, start: Float, stop: Float): LinearGradientBrush {
            return LinearGradientBrush(
                states,
                com.google.common.util.concurrent.b_2.k(0f, start),
                com.google.common.util.concurrent.b_2.k(0f, stop),
                0
            )
        }
    }

    override fun logEvent(bundle: Bundle) {
        // Level 3 is Log.DEBUG. The bundle is never logged or forwarded; only this notice is
        // written, and only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun shutdown() {
    }

    override fun e(bitmap: Bitmap, pool: BitmapRecycler) {
    }

    /**
     * Always reports enabled.
     */
    override fun isEnabled(): Boolean = true

    @Throws(IOException::class)
    override fun q(extractor: MediaExtractor, data: Any) {
        // The data must be a ParcelFileDescriptor, otherwise the cast throws ClassCastException.
        // The descriptor is not closed here, so the caller keeps owning it.
        val pfd = data as ParcelFileDescriptor
        extractor.setDataSource(pfd.fileDescriptor)
    }

    override fun m(retriever: MediaMetadataRetriever, data: Any) {
        // Same contract as q: only the raw file descriptor is passed on, and the caller still owns
        // and closes it.
        val pfd = data as ParcelFileDescriptor
        retriever.setDataSource(pfd.fileDescriptor)
    }

    /**
     * With a null provider, Cipher picks the first installed provider that supports the
     * transformation; otherwise only the given provider is asked, and an unknown transformation
     * raises the declared exceptions.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun create(transformation: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(transformation)
        else Cipher.getInstance(transformation, provider)

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(code: Int, arg: Serializable?) {
        // Maps result codes to names; 9 and any unlisted code yield an empty message.
        val result = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (code) {
            // Codes 6 to 8 are logged as errors with arg cast to Throwable, so arg must be a
            // Throwable or null. For example, code 7 with an IOException logs RESULT_IO_EXCEPTION
            // together with its stack trace.
            6, 7, 8 -> Log.e("ProfileInstaller", result, arg as Throwable?)
            else -> Log.d("ProfileInstaller", result)
        }
    }

    /**
     * The JSON is not read, so the result always matches defaultSettings.
     */
    override fun buildFromJson(clock: Clock, json: JSONObject): Settings = defaultSettings(clock)

    /**
     * kind decides the result type: 22 and every unlisted kind return a Boolean, and 24 to 27
     * return a Long. 23 and 28 return a Long narrowed with toInt, which keeps only the low 32
     * bits, so 5000L becomes 5000.
     */
    override fun a(): Any = when (kind) {
        22 -> {
            n3_2.e.get()
            p3_2.c.a() as Boolean
        }
        23 -> {
            P2_2.e.get()
            (R2_2.P.a() as Long).toInt()
        }
        24 -> {
            P2_2.e.get()
            R2_2.I.a() as Long
        }
        25 -> {
            P2_2.e.get()
            R2_2.w.a() as Long
        }
        26 -> {
            P2_2.e.get()
            R2_2.s.a() as Long
        }
        27 -> {
            P2_2.e.get()
            R2_2.W.a() as Long
        }
        28 -> {
            P2_2.e.get()
            (R2_2.k.a() as Long).toInt()
        }
        else -> {
            Q3_2.e.get()
            S3_2.a.a() as Boolean
        }
    }

    /**
     * Builds a one-entry group from Locale.getDefault(), read again on every call so later changes
     * to the default locale are picked up.
     */
    override fun getCurrent(): LocaleGroup {
        val currentLocale = LocaleGroup(
            ModuleFactory.listOf(
                LocaleEntry(
                    AppLocale(Locale.getDefault())
                )
            )
        )
        return currentLocale
    }

    /**
     * The incoming result is ignored, and the next step always gets the task built from
     * Boolean.TRUE.
     */
    override fun then(result: Any?): Task<*> = TaskUtils.forResult(java.lang.Boolean.TRUE)

    override fun createNamed(family: NamedFontFamily, weight: ContentConstants, style: Int): Typeface =
        createTypeface(family.name, weight, style)

    /**
     * Because the family is passed as null, style 0 with NORMAL weight returns Typeface.DEFAULT.
     */
    override fun createDefault(style: Int, weight: ContentConstants): Typeface = createTypeface(null, weight, style)

    override fun provideSummary(preference: Preference): CharSequence? {
        // Only EditTextPreference is supported; any other preference type makes the cast throw.
        val editTextPreference = preference as EditTextPreference
        // When no text has been entered the resource string is returned; otherwise the entered
        // text is returned.
        if (TextUtils.isEmpty(editTextPreference.text)) {
            return editTextPreference.d.getString(2132017629)
        }
        return editTextPreference.text
    }

    /**
     * Clears the given list in place; anything that is not a MutableList, null included, makes the
     * cast throw.
     */
    override fun reset(o: Any?) = (o as MutableList<*>).clear()

    override fun r() {
    }
}
