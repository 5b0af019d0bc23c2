// A stand-in for Salesforce Marketing Cloud's PushModuleReadyListener, because the Marketing Cloud SDK
// is not served by the registry.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
