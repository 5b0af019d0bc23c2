// Part of the stand-in for Xiaomi's GetApps install-referrer client (see GetAppsReferrerClient).
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String,
    val installVersion: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
)
