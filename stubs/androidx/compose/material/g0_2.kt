// Adapter under a shrinker name for material's ButtonElevation (a public type the decompiled Kotlin names
// by its short name).
package androidx.compose.material

typealias g0_2 = ButtonElevation
