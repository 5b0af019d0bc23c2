// A stand-in for Salesforce Marketing Cloud's InitializationStatus, because the Marketing Cloud SDK is
// not served by the registry. status: 1 success, -1 failure (as the app reads it).
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}
