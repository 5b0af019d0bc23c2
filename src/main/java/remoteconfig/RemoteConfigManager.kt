package remoteconfig

import I6.c_2
import I6.d_2
import I6.e_2
import J6.g_2
import O5.j_2
import V7.a0_2
import app.crashreport.CrashReporter
import app.moshi.MoshiFactory
import app.notifications.ServiceDispatcher
import app.repository.LoadingState
import android.util.Log
import auth.LocalConfig
import callbacks.ResultCallback
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.HashMap

public class RemoteConfigManager(
    public val localConfig : LocalConfig,
    public val remoteConfig: d_2,
    public val crashlyticsController: CrashReporter,
    public val moshiProvider: MoshiFactory
    )  {

    public val settingsFlow = a0_2.c(LoadingState())

    public val realtimeListener: ResultCallback = ResultCallback(3, this)

    init {
            // Parse the defaults XML resource into a key/value map
            val defaults: MutableMap<String, String> = HashMap()
            // Parsing failures are only logged, so whatever entries were read before the error are
            // still applied as defaults below.
            try {
                val resources = remoteConfig.a.resources
                // Without resources no defaults are read and the map stays empty, but the empty
                // map is still applied below.
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    val xml = resources.getXml(2132213765)
                    var eventType = xml.eventType

                    var currentTag: String? = null
                    var currentKey: String? = null
                    var currentValue: String? = null

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_TAG -> currentTag = xml.name
                            XmlPullParser.END_TAG -> {
                                // Key and value are cleared after every entry so that a missing
                                // tag in one entry is never filled from the previous one.
                                if (xml.name == "entry") {
                                    if (currentKey != null && currentValue != null) {
                                        // A repeated key overwrites the earlier value, so the last
                                        // entry in the XML wins.
                                        defaults[currentKey] = currentValue
                                    } else {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag."
                                        )
                                    }
                                    currentKey = null
                                    currentValue = null
                                }
                                // The tag is cleared on every closing tag, so whitespace text
                                // between elements is ignored and never logged as unexpected.
                                currentTag = null
                            }

                            XmlPullParser.TEXT -> {
                                // Text outside a tag, such as whitespace after a closing tag, is
                                // skipped because the current tag is null there.
                                if (currentTag != null) {
                                    when (currentTag) {
                                        "key" -> {
                                            currentKey = xml.text
                                        }

                                        "value" -> {
                                            currentValue = xml.text
                                        }

                                        else -> {
                                            Log.w(
                                                "FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML."
                                            )
                                        }
                                    }
                                }
                            }

                        }
                        eventType = xml.next()
                    }
                }

            } catch (e: XmlPullParserException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e
                )
            } catch (e: IOException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e
                )
            }
            // This runs even when parsing failed or found nothing, so an empty defaults object may
            // be applied.
            try {
                val builder = g_2.c()
                builder.a = JSONObject(defaults as Map<*, *>)
                remoteConfig.f.e(builder.a())
                    .o(j_2.INSTANCE, ServiceDispatcher(14))
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                v4.a_2.J(null)
            }

        // Copy the current settings, override one value with 10, and fetch once they are applied
        val currentSettings = remoteConfig.d().f as e_2
        val settingsBuilder = e_2()
        settingsBuilder.a(currentSettings.a)
        settingsBuilder.b(currentSettings.b)
        // This call comes after the copy, so 10 replaces the copied value set through the same
        // setter.
        settingsBuilder.a(10L)
        v4.a_2.B(remoteConfig.c, c_2(0, remoteConfig, e_2(settingsBuilder)))
            .b(ConfigTaskListener(this, 0))

    }



}
