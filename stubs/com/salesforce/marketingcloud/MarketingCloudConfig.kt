// A stand-in for Salesforce Marketing Cloud's MarketingCloudConfig, because the Marketing Cloud SDK is
// not served by the registry: it only records what the app sets.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

/**
 * Records what the app sets: each Builder setter stores its value and returns the same builder,
 * and build copies the values into a new config, ignoring the context and checking none of them.
 */
class MarketingCloudConfig private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val accessToken: String? = builder.accessToken
    val senderId: String? = builder.senderId
    val marketingCloudServerUrl: String? = builder.marketingCloudServerUrl
    val mid: String? = builder.mid
    val delayRegistrationUntilContactKeyIsSet: Boolean = builder.delayRegistrationUntilContactKeyIsSet
    val notificationCustomizationOptions: NotificationCustomizationOptions? = builder.notificationCustomizationOptions
    val analyticsEnabled: Boolean = builder.analyticsEnabled

    class Builder {
        internal var applicationId: String? = null
        internal var accessToken: String? = null
        internal var senderId: String? = null
        internal var marketingCloudServerUrl: String? = null
        internal var mid: String? = null
        internal var delayRegistrationUntilContactKeyIsSet = false
        internal var notificationCustomizationOptions: NotificationCustomizationOptions? = null
        internal var analyticsEnabled = false

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setSenderId(value: String) = apply { senderId = value }
        fun setMarketingCloudServerUrl(value: String) = apply { marketingCloudServerUrl = value }
        fun setMid(value: String) = apply { mid = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean) = apply { delayRegistrationUntilContactKeyIsSet = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) = apply { notificationCustomizationOptions = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
