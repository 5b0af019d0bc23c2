// Adapter under a shrinker name for material's ModalBottomSheetValue (a public enum the decompiled Kotlin
// names by its short name): the `{ true }` confirmValueChange lambdas take one.
package androidx.compose.material

typealias i1 = ModalBottomSheetValue
