/*
 * Bundles several interface implementations in one class, where the int type picks which settings
 * value a() reads and the other overrides delegate to platform APIs. Companion helpers provide a
 * piecewise-linear mapping, typeface creation that getDefaultTypeface and resolveTypeface build
 * on, topic lookup and a main-thread check. Instance methods cover Mac lookup, SQLite open helper
 * creation, media data sources from asset descriptors, window inset padding, and parsing a crash
 * settings JSON into CrashSettings with defaults. Apart from type and the static sharedInstance,
 * the methods share no state.
 */
package app.support

import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.j0_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.salesforce.Topic
import app.ui.helpers.ComposeHelpersKt
import com.bumptech.glide.load.resource.bitmap.A_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.material.internal.o_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import common.InsetPadding
import components.ComponentFactory
import crypto.EngineFactory
import font.ActionRowBinding
import font.ContentConstants
import font.NamedFontFamily
import handlers.Handler
import insets.WindowInsetsSnapshot
import owner.ComponentOwner
import prefs.SummarySource
import registry.ComponentLookup
import resources.Resource
import resources.ResourceAttachListener
import resources.ResourceReleaser
import session.SessionLimits
import settings.CrashSettings
import settings.FeatureFlags
import settings.SettingsParser
import sqlite.config.DatabaseConfiguration
import sqlite.config.OpenHelper
import sqlite.config.OpenHelperFactory
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import javax.crypto.Mac
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import org.json.JSONException
import org.json.JSONObject

// Spolecna implementace vice rozhrani; chovani nekterych metod se ridi hodnotou [type].
open class SupportCompat(
    @JvmField val type: Int
) : ActionRowBinding, SummarySource, ResourceAttachListener, ResourceReleaser, EngineFactory, o_2,
    ComponentFactory, SettingsParser, Handler, OpenHelperFactory, A_2<Any?>, E_2
{
    // Ignores both arguments and fixes type at 6, so a() on such an instance takes the default
    // branch.
    constructor(componentOwner: ComponentOwner, fragmentEntry: j0_2) : this(6)

    companion object {

        // Mutable static holder, null until a caller assigns it.
        @JvmField
        var sharedInstance: SupportCompat? = null

        // Po castech linearni zobrazeni |x| pres uzly keys -> values, znamenko se zachovava.
        @JvmStatic
        fun piecewiseLinear(x: Float, keys: FloatArray, values: FloatArray): Float {
            val absVal = abs(x)
            val xSign = sign(x)

            // keys must be sorted ascending for binarySearch; a miss returns -(insertion point) -
            // 1, which the else branch turns back into the insertion point upper.
            val index = Arrays.binarySearch(keys, absVal)

            val result: Float
            if (index >= 0) {
                // Primy zasah do uzlu.
                result = xSign * values[index]
            } else {
                // With keys [1, 2], values [10, 30] and x = -1.5, the search returns -2, so upper
                // is 1 and lower is 0.
                val upper = -(index + 1)
                val lower = upper - 1

                // With those keys, x = 4 gives lower 1 and result 30 / 2 * 4 = 60, using signed x
                // so the sign carries through; an empty keys array also lands here and the index
                // reads throw.
                if (lower >= keys.size - 1) {
                    // Za poslednim uzlem pokracuje smernici posledniho uzlu.
                    val lastKey = keys[keys.size - 1]
                    val lastValue = values[keys.size - 1]
                    result = if (lastKey != 0.0f) lastValue / lastKey * x else 0.0f
                } else {
                    val leftKey: Float
                    val rightKey: Float
                    val leftValue: Float
                    val rightValue: Float
                    // Below the first key the segment starts at the origin, so x = 0.5 with the
                    // keys above interpolates between (0, 0) and (1, 10) to 5.
                    if (lower == -1) {
                        rightKey = keys[0]
                        rightValue = values[0]
                        leftKey = 0.0f
                        leftValue = 0.0f
                    } else {
                        leftKey = keys[lower]
                        rightKey = keys[upper]
                        leftValue = values[lower]
                        rightValue = values[upper]
                    }

                    // Interpolacni faktor v ramci segmentu
                    val t = max(0.0f, min(1.0f, if (leftKey == rightKey) 0.0f else (absVal - leftKey) / (rightKey - leftKey)))
                    // Continuing the example, t = (1.5 - 1) / (2 - 1) = 0.5, so result = -1 * (20
                    // * 0.5 + 10) = -20; t is clamped to [0, 1] and is 0 when both keys are equal.
                    result = xSign * ((rightValue - leftValue) * t + leftValue)
                }
            }
            return result
        }

        @JvmStatic
        fun createTypeface(requestedFont: String?, weight: ContentConstants, style: Int): Typeface {

            // Plain style, NORMAL weight and no family name return the shared Typeface.DEFAULT
            // without computing flags.
            if (style == 0
                && weight == ContentConstants.NORMAL
                && (requestedFont == null || requestedFont.length == 0)
            ) {
                val DEFAULT = Typeface.DEFAULT
                return DEFAULT
            }

            val systemFontFamilyName: String? = requestedFont

            // The combined flags come from style and weight and serve both the named and the
            // default path.
            val styleInt = ComposeHelpersKt.computeFlagsFromState(style, weight)

            // A non-empty name goes to Typeface.create, which yields a default face when the
            // family is not installed; otherwise the default family gets the same flags.
            val typeface: Typeface = if (systemFontFamilyName != null && systemFontFamilyName.length != 0) {
                Typeface.create(systemFontFamilyName, styleInt)

            } else {

                Typeface.defaultFromStyle(styleInt)
            }

            return typeface

        }

        @JvmStatic
        fun findByTopicIdentifier(topicIdentifier: String): Topic? {
            // Linear scan over all Topic constants; returns the first whose identifier matches, or
            // null.
            return Topic.values()
                .find { it.identifier == topicIdentifier }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // False on any thread without a Looper, since myLooper() is then null.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    // Each branch reads one value through a() on a field of R2_2, or c3_2 for 23, and casts it; 22
    // narrows its Long to Int, and any type outside 22 to 28, including 6, falls through to
    // R2_2.y.
    override fun a(): Any? {

        when (type) {

             22 -> {
                // The get() result is only cast, so an instance of another type throws
                // ClassCastException before the read.
                P2_2.e.get() as S2_2 as R2_2
                val settingsValue = (R2_2.T.a() as Long).toInt()
                return settingsValue
            }

             23 -> {
                 a3_2.e.get() as Z2_2 as c3_2
                 val settingsValue = c3_2.a.a() as Boolean
                return settingsValue
            }

             24 -> {
                P2_2.e.get() as S2_2 as R2_2
                val settingsValue = R2_2.j.a() as String?
                return settingsValue
            }

             25 -> {
                P2_2.e.get() as S2_2 as R2_2
                val settingsValue = R2_2.K.a() as Long
                return settingsValue
            }

             26 -> {
                P2_2.e.get() as S2_2 as R2_2
                val settingsValue = R2_2.t.a() as Long
                return settingsValue
            }

             27 -> {
                P2_2.e.get() as S2_2 as R2_2
                 val settingsValue = R2_2.J.a() as Long
                return settingsValue
            }

             28 -> {
                P2_2.e.get() as S2_2 as R2_2
                val settingsValue = R2_2.S.a() as Long
                return settingsValue
            }
        }

        P2_2.e.get() as S2_2 as R2_2
        val settingsValue = R2_2.y.a() as Long
        return settingsValue
    }

    override fun onAttach(resource: Resource) {
    }

    override fun registerComponents(b: ComponentLookup): Any {
        // Delegates component creation to the registrar's static lambda with the given lookup.
        return AnalyticsConnectorRegistrar
            .`_lambda$getComponents$0`(b)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(
        algorithm: String,
        provider: Provider?
    ): Mac {
        // A null provider falls back to the default provider search; NoSuchAlgorithmException from
        // either call propagates.
        return provider?.let { Mac.getInstance(algorithm, it) } ?: Mac.getInstance(algorithm)
    }

    override fun createSqliteOpenHelper(configuration: DatabaseConfiguration): OpenHelper {
        // Copies the configuration's five fields straight into the framework helper in constructor
        // order.
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.databaseName,
            configuration.callback,
            configuration.multiInstanceEnabled,
            configuration.allowDataLoss
        )
    }

    override fun releaseResource(resource: Resource) {
        resource.release()
    }

    override fun getDefaultTypeface(
        style: Int,
        weight: ContentConstants
    ): Typeface? {
        // With no family name, style 0 and NORMAL weight yield Typeface.DEFAULT, anything else the
        // default family with computed flags.
        return createTypeface(null, weight, style)
    }

    @Throws(JSONException::class)
    override fun parseSettings(
        currentTimeProvider: SupportCompat,
        json: JSONObject
    ): CrashSettings {

        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600) // tj. defaultni hodnota 3600 s, tj. hodina

        // Missing keys fall back to defaults: 10 uploads per minute, backoff base 1.2 and
        // 60-second steps.
        val onDemandUploadRatePerMinute = json.optDouble(
            "on_demand_upload_rate_per_minute",
            10.0
        )

        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)

        val onDemandBackoffStepDurationSeconds =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // The session object is optional; without it max_custom_exception_events defaults to 8.
        val sessionData = if (json.has("session")) {
            json.getJSONObject("session")
        } else {
            JSONObject()
        }

        val maxCustomExceptionEvents = sessionData.optInt("max_custom_exception_events", 8)

        val sessionSettings = SessionLimits(maxCustomExceptionEvents)

        // Unlike session, features is required: getJSONObject throws JSONException when it is
        // absent, failing the whole parse.
        val featureFlagData = json.getJSONObject("features")

        // Only crash reports are collected by default; ANRs and build IDs need an explicit true.
        val collectReports = featureFlagData.optBoolean("collect_reports", true)
        val collectAnrs = featureFlagData.optBoolean("collect_anrs", false)
        val collectBuildIds = featureFlagData.optBoolean("collect_build_ids", false)

        val featureFlags = FeatureFlags(
            collectReports,
            collectAnrs,
            collectBuildIds
        )

        val expiresAtMillis: Long

        // Widening to Long before multiplying keeps seconds * 1000 from overflowing Int.
        val cacheDurationSecs = cacheDuration.toLong()

        // An expires_at value is taken as given; otherwise the default 3600 s gives now +
        // 3,600,000 ms.
        expiresAtMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        }
        // else <cacheDuration> + now in millis
        else {
            val _expiresAtMillis = cacheDurationSecs * 1000 + System.currentTimeMillis()
            _expiresAtMillis
        }

        return CrashSettings(
            expiresAtMillis,
            sessionSettings,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun i(
        view: View,
        insets: WindowInsetsSnapshot,
        padding: InsetPadding
    ): WindowInsetsSnapshot {

        // Mutates the caller's padding, so each call adds insets on top of earlier additions; top
        // stays unchanged.
        padding.bottom += insets.bottomInset()

        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset = insets.leftInset()
        val rightInset = insets.rightInset()
        // Physical insets map to relative sides: in RTL with left 10 and right 20, start grows by
        // 20 and end by 10.
        val paddingStart = if (isRtl) rightInset else leftInset
        padding.start += paddingStart
        val paddingEnd = if (isRtl) leftInset else rightInset

        padding.end += paddingEnd

        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)

        // The insets come back exactly as received.
        return insets
    }

    override fun resolveTypeface(
        family: NamedFontFamily,
        weight: ContentConstants,
        style: Int
    ): Typeface? {

        val baseFamilyName = family.name

        // Buckets by hundreds: 350 gives 3 and -light, 500 -medium, 900 -black, while 400, 600 to
        // 799 and anything from 1100 up use the plain name.
        val specificFamilyName = when (weight.weight / 100) {

            in 0..1 -> "$baseFamilyName-thin"

            in 2..3 -> "$baseFamilyName-light"

             4 -> baseFamilyName

            5 -> "$baseFamilyName-medium"

            in 6..7 -> baseFamilyName

            in 8..10 -> "$baseFamilyName-black"

            else -> baseFamilyName
        }

        var typeface: Typeface? = null

        if (specificFamilyName.isNotEmpty()) {

            // The suffixed face is compared with the default face built two ways; equality to
            // either means that family was not found.
            val specificTypeface = createTypeface(specificFamilyName, weight, style)

            // Nazev rodiny bez odpovidajiciho pisma vraci jen vychozi pismo.
            if (specificTypeface != Typeface.create(Typeface.DEFAULT, ComposeHelpersKt.computeFlagsFromState(style, weight))
                && specificTypeface != createTypeface(null, weight, style)
            ) {
                typeface = specificTypeface
            }
        }

        // Without a distinct variant, falls back to the base family name with the same weight and
        // style.
        return typeface ?: createTypeface(family.name, weight, style)
    }

    override fun getPreferenceSummary(element: Preference): CharSequence? {
        // Any Preference other than ListPreference throws ClassCastException; a null or empty
        // entry shows the none string resource instead.
        val pref: Preference = element as ListPreference
        return if (TextUtils.isEmpty((pref as ListPreference).entry)) pref.d.getString(R.string.pref_def_value_none) else pref.entry
    }

    override fun m(
        retriever: MediaMetadataRetriever,
        source: Any?
    ) {
        // source must be an AssetFileDescriptor; passing its offset and length limits reading to
        // that asset's region of the file descriptor.
        val assetFd = source as AssetFileDescriptor
        retriever.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
    }

    // Always false, whatever the input.
    fun canHandleText(character: CharSequence?): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun q(
        extractor: MediaExtractor,
        source: Any?
    ) {
        // Same descriptor handling as for the retriever; IOException from setDataSource
        // propagates.
        val assetFd = source as AssetFileDescriptor
        extractor.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
    }
}
