// Adapter under a shrinker name for foundation's Orientation (a public enum the decompiled Kotlin names by
// its short name).
package androidx.compose.foundation.gestures

typealias h0_2 = Orientation
