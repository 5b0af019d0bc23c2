// A stand-in for B_2, a class of Google's measurement library under its shrinker name, because no registry
// serves that name. The network module builds one with the value 20 as the bot-protection options, which
// BotProtectionProvider keeps and nothing reads; it holds that value.
package com.google.android.gms.measurement.internal

class B_2(@JvmField val value: Int)
