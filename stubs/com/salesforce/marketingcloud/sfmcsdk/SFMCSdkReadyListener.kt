// A stand-in for Salesforce Marketing Cloud's SFMCSdkReadyListener, because the Marketing Cloud SDK is
// not served by the registry.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
