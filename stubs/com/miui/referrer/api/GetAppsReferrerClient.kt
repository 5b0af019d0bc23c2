// A stand-in for Xiaomi's GetApps install-referrer client, which no registry serves and which the
// AppsFlyer SDK calls when it is there: the GetApps store isn't on this machine, so the connection never
// becomes ready and the listener hears that the service is unavailable.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {
    private var ready = false

    fun isReady(): Boolean = ready

    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)

    fun endConnection() {
        ready = false
    }

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("Not connected to the GetApps store")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        private const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context) = Builder(context)
    }
}
