// A stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not
// serve and whose servers are not here. It holds the in-app defaults (the defaults XML) and the values a
// fetch activates; with no server, a fetch activates only what was put in remoteValues. Members are the
// ones the app calls, under the library's public names.
package com.google.firebase.remoteconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class FirebaseRemoteConfig(private val context: Context) {

    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()

    /** What the next fetch brings from the (absent) server; the stand-in's only source of remote values. */
    val remoteValues = HashMap<String, String>()

    var info: FirebaseRemoteConfigInfo = FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings.Builder().build())
        private set

    /** Reads the defaults XML resource (entries of key and value) and sets it as the defaults. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        try {
            val xml = context.resources.getXml(resourceId)
            var eventType = xml.eventType
            var currentTag: String? = null
            var currentKey: String? = null
            var currentValue: String? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> currentTag = xml.name
                    XmlPullParser.END_TAG -> {
                        if (xml.name == "entry") {
                            if (currentKey != null && currentValue != null) {
                                parsed[currentKey] = currentValue
                            } else {
                                Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            currentKey = null
                            currentValue = null
                        }
                        currentTag = null
                    }
                    XmlPullParser.TEXT -> when (currentTag) {
                        null -> {}
                        "key" -> currentKey = xml.text
                        "value" -> currentValue = xml.text
                        else -> Log.w(TAG, "Encountered an unexpected tag while parsing the defaults XML.")
                    }
                }
                eventType = xml.next()
            }
        } catch (e: XmlPullParserException) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
        }
        return setDefaultsAsync(parsed)
    }

    /**
     * Every value is stored through toString(), so a ByteArray default becomes its array's
     * identity text, where the SDK decodes the bytes as a string. The defaults live only in memory
     * and are set before the Task returns already complete, where the SDK writes them to its
     * defaults store in the background.
     */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        info = FirebaseRemoteConfigInfo(settings)
        return Tasks.forResult(null)
    }

    /** Activates what the fetch brought; true when that changed the active values. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = activated != remoteValues
        activated.clear()
        activated.putAll(remoteValues)
        return Tasks.forResult(changed)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = when (key) {
        in activated -> FirebaseRemoteConfigValue(activated.getValue(key), VALUE_SOURCE_REMOTE)
        in defaults -> FirebaseRemoteConfigValue(defaults.getValue(key), VALUE_SOURCE_DEFAULT)
        else -> FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getString(key: String): String = getValue(key).asString()

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        private const val TAG = "FirebaseRemoteConfig"
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
