// An adapter under a shrinker name for DisposableEffectResult, the result a DisposableEffect's block gives:
// a = dispose, the one member the code implements.
package androidx.compose.runtime

interface E_2 : DisposableEffectResult {
    /** dispose */
    fun a()

    override fun dispose() = a()
}
