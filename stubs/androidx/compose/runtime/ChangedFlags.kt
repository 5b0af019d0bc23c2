// An adapter under the name the decompiled code calls: updateChangedFlags is internal to the runtime in Kotlin
// (public on the JVM); this public one of the same name hands on to it (p_2.T).
package androidx.compose.runtime

/** updateChangedFlags: the $changed flags a restarted call passes on. */
fun updateChangedFlags(flags: Int): Int = p_2.T(flags)
