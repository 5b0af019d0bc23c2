// A stand-in for Salesforce Marketing Cloud's push module, because the Marketing Cloud SDK is not
// served by the registry: it keeps the push switch and the registration's tags in memory.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

class PushModuleInterface {
    val pushMessageManager = PushMessageManager()
    val registrationManager = RegistrationManager()

    class PushMessageManager {
        var isPushEnabled = false
            private set

        fun enablePush() { isPushEnabled = true }
        fun disablePush() { isPushEnabled = false }
    }

    class RegistrationManager {
        val tags = linkedSetOf<String>()

        fun edit() = Editor()

        inner class Editor {
            private val added = mutableSetOf<String>()
            private val removed = mutableSetOf<String>()

            fun addTags(values: Collection<String>) = apply { added += values; removed -= values.toSet() }
            fun removeTags(values: Collection<String>) = apply { removed += values; added -= values.toSet() }
            fun commit(): Boolean {
                tags += added
                tags -= removed
                return true
            }
        }
    }
}
