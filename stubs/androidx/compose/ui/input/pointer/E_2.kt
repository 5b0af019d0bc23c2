// Adapter under a shrinker name for PointerInputScope (a public type the decompiled Kotlin names by its
// short name).
package androidx.compose.ui.input.pointer

typealias E_2 = PointerInputScope
