// Adapter under a shrinker name for foundation's ScrollState (a public type the decompiled Kotlin names by
// its short name).
package androidx.compose.foundation

typealias I0_2 = ScrollState
