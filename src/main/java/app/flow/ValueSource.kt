/*
 * An interface with a single suspend method, so a lambda can serve as a source.
 */
package app.flow

/**
 * A source of one value, loaded when asked; app.wallet.CollectFlowCoroutine emits what it loads.
 */
fun interface ValueSource {
    suspend fun load(): Any?
}
