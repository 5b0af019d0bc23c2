// A stand-in for Firebase Remote Config's info (firebase-config is not served): the settings in force.
package com.google.firebase.remoteconfig

/**
 * This holds only the settings; the SDK's info also reports the last fetch time and the last fetch
 * status.
 */
class FirebaseRemoteConfigInfo(val configSettings: FirebaseRemoteConfigSettings)
